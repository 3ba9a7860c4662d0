/*
 * Part of the stand-in for the app's backend (see StandInServer): the settings and membership
 * screens: the member's notification settings (CFG_000004 with PUSH_REG_YN; the biometrics flag
 * alone is SignupHandlers'), push quiet hours (CFG_000007), leaving the service (CFG_000011, sent by
 * the payment PIN check), and the member's linked franchise stores.
 *
 * The franchise requests go under the blank trx code with one blank field, like the PIN inputs sent
 * for encryption (SignupHandlers): a list of registration records (JSON array text) or a value that
 * names a store (its AFLT_ID, or part of its name) is a franchise request; any other value is not.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static standin.server.Json.obj;

final class SettingsHandlers implements StandInServer.TxHandler {

    /** The franchise stores the app can link: what the store search of the web page finds. */
    static final List<Object> STORES = new ArrayList<>(Arrays.asList(
            obj("AFLT_ID", "A0001", "AFLT_NM", "Corner Bakery", "ADDRS", "1 Main St", "ADDRS2", "1F", "", ""),
            obj("AFLT_ID", "A0002", "AFLT_NM", "Green Grocer", "ADDRS", "2 Market St", "ADDRS2", "", "", ""),
            obj("AFLT_ID", "A0003", "AFLT_NM", "Book Nook", "ADDRS", "3 River Rd", "ADDRS2", "B1", "", "")));

    @Override
    public Object answer(StandInServer server, StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        switch (trxCode) {
            case "CFG_000004":
                return message.containsKey("PUSH_REG_YN") ? saveSettings(exchange, trxCode, message) : null;
            case "CFG_000007":
                return saveSettings(exchange, trxCode, message);
            case "CFG_000011":
                return resign(server, exchange);
            case "":
                // the franchise requests: one field under the blank key
                return message.keySet().equals(java.util.Set.of("")) ? franchises(server, exchange, String.valueOf(message.get(""))) : null;
            default:
                return null;
        }
    }

    /** Keeps the fields the app sent on the member (CFG_000007's under "quietHours"), answers them back. */
    private static Object saveSettings(StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        Map<String, Object> member = exchange.member();
        if (member == null) {
            return StandInServer.error();
        }
        if (trxCode.equals("CFG_000007")) {
            member.put("quietHours", message.get(""));
            return StandInServer.fields(obj());
        }
        for (Map.Entry<String, Object> field : message.entrySet()) {
            if (!field.getKey().isEmpty()) {
                member.put(field.getKey(), field.getValue());
            }
        }
        return StandInServer.fields(obj());
    }

    /** Leaves the service: the member and its sessions are gone. */
    private static Object resign(StandInServer server, StandInServer.Exchange exchange) {
        Map<String, Object> member = exchange.member();
        if (member == null) {
            return StandInServer.error();
        }
        String code = String.valueOf(member.get("MEMB_CD"));
        server.members.remove(code);
        server.sessions.values().removeIf(code::equals);
        return StandInServer.fields(obj());
    }

    /**
     * A list of registration records (JSON array text) links those stores to the member and answers
     * the member's stores; a value naming stores is the web page's search and answers the stores
     * found; any other value is not a franchise request (null).
     */
    @SuppressWarnings("unchecked")
    private static Object franchises(StandInServer server, StandInServer.Exchange exchange, String value) {
        if (!value.trim().startsWith("[")) {
            List<Object> found = new ArrayList<>();
            for (Object store : STORES) {
                Map<String, Object> fields = (Map<String, Object>) store;
                if (!value.isEmpty() && (value.equals(fields.get("AFLT_ID"))
                        || String.valueOf(fields.get("AFLT_NM")).toLowerCase().contains(value.toLowerCase()))) {
                    found.add(store);
                }
            }
            return found.isEmpty() ? null : StandInServer.record(obj("", "0000", "REC", found));
        }
        Map<String, Object> member = exchange.member();
        if (member == null) {
            return StandInServer.refuse("not logged in");
        }
        List<Object> linked = (List<Object>) member.computeIfAbsent("linkedStores", k -> new ArrayList<>());
        for (Object record : (List<Object>) Json.parse(value)) {
            Object id = ((Map<String, Object>) record).get("AFLT_ID");
            for (Object store : STORES) {
                if (((Map<String, Object>) store).get("AFLT_ID").equals(id) && !linked.contains(store)) {
                    linked.add(store);
                }
            }
        }
        return StandInServer.record(obj("", "0000", "REC", linked));
    }
}
