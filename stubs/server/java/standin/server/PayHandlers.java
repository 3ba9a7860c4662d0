/*
 * Part of the stand-in for the app's backend (see StandInServer): payment. It issues pay codes,
 * looks up the stores whose QR codes the app scans, records payments against the member's balance
 * (refusing one over the balance or over the store's limit for one payment) and answers the
 * payment checks from what it recorded. A store's scan of a member's pay code is payByCode().
 *
 * Each member's payment state is kept in the member's fields: "BALANCE" (won), "PAY_CODE" (the
 * code issued last) and "PAY_LIST" (the payments, newest last).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static standin.server.Json.obj;

public final class PayHandlers implements StandInServer.TxHandler {
    /** The stand-in store's QR code, as the app scans it. */
    public static final String STORE_QR = "standin-store-qr";
    public static final String STORE_ID = "A000001";
    public static final String STORE_NAME = "Stand-in Store";
    /** The store's limit for one payment. */
    public static final long STORE_LIMIT = 500000;
    /** A new member's balance when the setting "pay_balance" isn't set. */
    public static final long DEFAULT_BALANCE = 100000;
    /** Seconds a pay code is valid. */
    public static final int CODE_VALID_SECONDS = 180;

    private static final AtomicLong SEQ = new AtomicLong();

    @Override
    public Object answer(StandInServer server, StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        switch (trxCode) {
            case "ZERO_000001":
                return issueCode(server, exchange.member());
            case "ZERO_000009":
                return checkCode(exchange.member(), String.valueOf(message.get("QR_CODE")));
            case "ZERO_000006":
                return store(String.valueOf(message.get("QR_CODE")));
            case "ZERO_000005":
                return payAmount(server, exchange.member(), message);
            case "ZERO_000007":
                return checkResult(exchange.member(), String.valueOf(message.get("")));
            default:
                return null;
        }
    }

    /** A new pay code for the member: its barcode number, its QR text and how long it is valid. */
    private static Object issueCode(StandInServer server, Map<String, Object> member) {
        if (member == null) {
            return StandInServer.error();
        }
        String barcode = String.format("9%017d", SEQ.incrementAndGet());
        synchronized (member) {
            balance(server, member);
            member.put("PAY_CODE", barcode);
        }
        return StandInServer.fields(obj("BARCODE", barcode, "QRCODE", barcode,
                "VALID_TIME", String.valueOf(CODE_VALID_SECONDS)));
    }

    /** The payment made with the code, once a store has taken it; no fields before that. */
    private static Object checkCode(Map<String, Object> member, String code) {
        if (member == null) {
            return StandInServer.error();
        }
        Map<String, Object> payment = find(member, "PAY_CODE", code);
        return StandInServer.fields(payment == null ? obj() : tran(payment));
    }

    /** The store of a scanned QR code: one record with its id, name, owner, QR code and limit. */
    private static Object store(String qrCode) {
        if (!STORE_QR.equals(qrCode)) {
            return StandInServer.error();
        }
        List<Object> records = new ArrayList<>();
        records.add(obj("AFLT_ID", STORE_ID, "AFLT_NM", STORE_NAME, "REPR_NM", "Owner",
                "QR_CODE", STORE_QR, "", String.valueOf(STORE_LIMIT)));
        return StandInServer.fields(obj("REC", records));
    }

    /** A payment of the amount to the scanned store. */
    private static Object payAmount(StandInServer server, Map<String, Object> member, Map<String, Object> message) {
        if (member == null || !STORE_QR.equals(String.valueOf(message.get("QR_CODE")))) {
            return StandInServer.error();
        }
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(message.get("")));
        } catch (NumberFormatException e) {
            return StandInServer.error();
        }
        if (amount > STORE_LIMIT) {
            return StandInServer.error();
        }
        Map<String, Object> payment = pay(server, member, "QR_CODE", STORE_QR, amount, STORE_NAME);
        return payment == null ? StandInServer.error() : StandInServer.fields(tran(payment));
    }

    /**
     * The state of a payment the app checks: done, with the amount and the store. The app's message
     * holds the payment's date alone (its two keys are both blank), so the newest payment of that date
     * is the one checked.
     */
    private static Object checkResult(Map<String, Object> member, String tranDt) {
        if (member == null) {
            return StandInServer.error();
        }
        Map<String, Object> payment = find(member, "TRAN_DT", tranDt);
        if (payment == null) {
            return StandInServer.error();
        }
        Map<String, Object> answer = tran(payment);
        answer.put("PROC_ST", "Y");
        answer.put("AMOUNT", payment.get("AMOUNT"));
        answer.put("AFLT_NM", payment.get("AFLT_NM"));
        return StandInServer.fields(answer);
    }

    /**
     * A store takes the member's pay code for the amount (what the store's terminal does).
     * @return the payment, or null when no member holds the code or the amount is over the balance
     */
    public static Map<String, Object> payByCode(StandInServer server, String code, long amount, String storeName) {
        for (Map<String, Object> member : server.members.values()) {
            if (code.equals(member.get("PAY_CODE")) && find(member, "PAY_CODE", code) == null) {
                return pay(server, member, "PAY_CODE", code, amount, storeName);
            }
        }
        return null;
    }

    /** The member's balance in won. */
    public static long balance(StandInServer server, Map<String, Object> member) {
        synchronized (member) {
            Object balance = member.get("BALANCE");
            if (balance == null) {
                String setting = server.settings.get("pay_balance");
                balance = setting.isEmpty() ? DEFAULT_BALANCE : Long.parseLong(setting);
                member.put("BALANCE", balance);
            }
            return ((Number) balance).longValue();
        }
    }

    private static Map<String, Object> pay(StandInServer server, Map<String, Object> member, String key, String value,
                                           long amount, String storeName) {
        synchronized (member) {
            long balance = balance(server, member);
            if (amount <= 0 || amount > balance) {
                return null;
            }
            member.put("BALANCE", balance - amount);
            Map<String, Object> payment = new LinkedHashMap<>(obj(
                    key, value,
                    "TRAN_DT", StandInServer.date(0),
                    "TRAN_SEQ", String.valueOf(SEQ.incrementAndGet()),
                    "AMOUNT", String.valueOf(amount),
                    "AFLT_NM", storeName));
            payments(member).add(payment);
            return payment;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> payments(Map<String, Object> member) {
        return (List<Map<String, Object>>) member.computeIfAbsent("PAY_LIST", k -> new ArrayList<Map<String, Object>>());
    }

    /** The newest of the member's payments whose field key holds value, or null. */
    private static Map<String, Object> find(Map<String, Object> member, String key, String value) {
        synchronized (member) {
            List<Map<String, Object>> payments = payments(member);
            for (int i = payments.size() - 1; i >= 0; i--) {
                if (value.equals(payments.get(i).get(key))) {
                    return payments.get(i);
                }
            }
            return null;
        }
    }

    private static Map<String, Object> tran(Map<String, Object> payment) {
        return new LinkedHashMap<>(obj("TRAN_DT", payment.get("TRAN_DT"), "TRAN_SEQ", payment.get("TRAN_SEQ")));
    }
}
