/*
 * Part of the stand-in for the app's backend (see StandInServer): sign-up with the SMS code, the
 * app-lock PIN and the payment PIN.
 *
 * The app leaves most field names blank, so several of its values land on the key "" and only the
 * last one put survives. What the messages still carry (trx code: fields):
 * - "" {MEMB_NM, REGS_NO, TELE_CORP, "": phone}: a sign-up (terms popup). Kept as this session's
 *   pending sign-up; the "SMS" code is the setting sms_code (123456 when unset). Answered with the
 *   sign-up's fields, RES_CD and "" = the pending sign-up's number. Again without TELE_CORP: a new
 *   code asked for (code check screen).
 * - "" {APRV_NO, MEMB_NM, TELE_CORP, PUSH_ID, "": agreed terms}: the code check. A right code makes
 *   the pending sign-up a member: answered with RES_CD, MEMB_CD, LOCK_YN "N", POP_MSG "". A wrong one
 *   (or none pending) is refused.
 * - CFG_000001 {LOCK_YN, "": PIN}: the app-lock PIN set ("" empty: the lock turned off).
 * - CFG_000002 {"": PIN}: the app-lock PIN checked; a wrong one is refused.
 * - CFG_000003 {"": new PIN}: the app-lock PIN changed (after CFG_000002) or reset.
 * - CFG_000004 {"": flag}: biometrics on or off; CFG_000005 {"": new PIN}: the payment PIN set or
 *   changed. Both are answered as done (no request of the app reads them back: the payment-PIN check
 *   can't be built).
 * - "" {"": value}: a PIN input sent for encryption (the stand-in encrypts nothing: the value comes
 *   back; the PIN screens read nothing from it but its arrival).
 * The CFG_ requests need a logged-in session (refused otherwise). SettingsHandlers, first in the list,
 * answers the shapes of these that are its own (CFG_000004 with PUSH_REG_YN, a store list or name).
 */
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.server.Json.obj;

final class SignupHandlers implements StandInServer.TxHandler {

    /** The pending sign-up of each session. */
    private final Map<String, Map<String, Object>> pending = new ConcurrentHashMap<>();
    /** Each member's app-lock PIN, by member code. */
    final Map<String, String> appLockPins = new ConcurrentHashMap<>();
    private int signUpSeq;

    @Override
    public Object answer(StandInServer server, StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        if (trxCode.isEmpty()) {
            if (message.containsKey("APRV_NO")) {
                return checkCode(server, exchange, message);
            }
            if (message.containsKey("MEMB_NM") && message.containsKey("REGS_NO") && !message.containsKey("MEMB_CD")) {
                return signUp(server, exchange, message);
            }
            if (message.size() == 1 && message.containsKey("")) {
                return StandInServer.record(obj("RES_CD", "0000", "", message.get("")));
            }
            return null;
        }
        if (!trxCode.startsWith("CFG_0000")) {
            return null;
        }
        Map<String, Object> member = exchange.member();
        if (member == null) {
            return StandInServer.error();
        }
        String code = String.valueOf(member.get("MEMB_CD"));
        String value = message.get("") == null ? "" : String.valueOf(message.get(""));
        switch (trxCode) {
            case "CFG_000001":
                if (value.isEmpty()) {
                    appLockPins.remove(code);
                } else {
                    appLockPins.put(code, value);
                }
                member.put("LOCK_YN", value.isEmpty() ? "N" : "Y");
                return StandInServer.fields(obj("RES_CD", "0000"));
            case "CFG_000002":
                return value.equals(appLockPins.get(code)) ? StandInServer.fields(obj("RES_CD", "0000")) : StandInServer.error();
            case "CFG_000003":
                appLockPins.put(code, value);
                return StandInServer.fields(obj("RES_CD", "0000"));
            case "CFG_000004":
            case "CFG_000005":
                return StandInServer.fields(obj("RES_CD", "0000"));
            default:
                return null;
        }
    }

    private synchronized Object signUp(StandInServer server, StandInServer.Exchange exchange, Map<String, Object> message) {
        Map<String, Object> signUp = pending.get(exchange.sessionId);
        if (signUp == null || message.containsKey("TELE_CORP")) {
            signUp = new LinkedHashMap<>(obj("MEMB_NM", String.valueOf(message.get("MEMB_NM")), "REGS_NO", String.valueOf(message.get("REGS_NO")),
                    "TELE_CORP", String.valueOf(message.get("TELE_CORP")), "PHONE", String.valueOf(message.get("")),
                    "SIGN_UP_NO", String.format("R%06d", ++signUpSeq)));
            pending.put(exchange.sessionId, signUp);
        }
        signUp.put("CODE", smsCode(server));
        return StandInServer.record(obj("RES_CD", "0000", "RES_MSG", "", "MEMB_NM", signUp.get("MEMB_NM"),
                "REGS_NO", signUp.get("REGS_NO"), "TELE_CORP", signUp.get("TELE_CORP"), "", signUp.get("SIGN_UP_NO")));
    }

    private synchronized Object checkCode(StandInServer server, StandInServer.Exchange exchange, Map<String, Object> message) {
        Map<String, Object> signUp = pending.get(exchange.sessionId);
        if (signUp == null || !String.valueOf(signUp.get("CODE")).equals(String.valueOf(message.get("APRV_NO")))) {
            return StandInServer.refuse("wrong verification code");
        }
        pending.remove(exchange.sessionId);
        String code = server.addMember(obj("MEMB_NM", signUp.get("MEMB_NM"), "REGS_NO", signUp.get("REGS_NO"),
                "TELE_CORP", signUp.get("TELE_CORP"), "PHONE", signUp.get("PHONE"),
                "PUSH_ID", String.valueOf(message.get("PUSH_ID")), "TERMS", String.valueOf(message.get(""))));
        return StandInServer.record(obj("RES_CD", "0000", "RES_MSG", "", "MEMB_CD", code, "LOCK_YN", "N", "POP_MSG", ""));
    }

    private static String smsCode(StandInServer server) {
        String code = server.settings.get("sms_code");
        return code.isEmpty() ? "123456" : code;
    }
}
