/*
 * Part of the stand-in for the app's backend (see StandInServer): brand gifts (prepaid brand
 * vouchers). Keeps the brands and their kinds, the vouchers members buy (with balances), each
 * member's history, the gifts members send and the receivers they sent to, and answers:
 * - the brand-gift API (POST "/api/bgc/v1/...", form fields, answer {CODE, MSG, DATA}, CODE "0000"
 *   when done). The member is the one the token was issued to; the app sends it in a header whose
 *   name it leaves blank, so any header holding a token counts. An unknown token gets CODE "" (the
 *   app's blank "log in again" code). The app puts most fields under the blank key "", where the
 *   last one wins: a brand id, a voucher number or a page number, as each request's caller puts it.
 * - two TX messages (blank trx code): {MEMB_CD, APP_CD} issues the API token; {MEMB_CD, APP_CD,
 *   ORDER_ID, CANCEL_YN, ""} cancels the order's payment before a refund is confirmed.
 * Buying and sending a voucher happen on web pages: purchase(), send().
 * A refund or a cancel changes what the next lists show.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import static standin.server.Json.obj;

public final class BrandApiHandlers implements StandInServer.TxHandler {

    /** Voucher states (STATUS). */
    public static final String AVAILABLE = "AVAILABLE";
    public static final String SENT = "SENT";
    public static final String REFUND_WAIT = "REFUND_WAIT";
    public static final String REFUNDED = "REFUNDED";

    /** CREATE_TYPE of a voucher the member bought (the app's blank type: refunded to an account). */
    public static final String BOUGHT = "";

    private static final long OWN_LIMIT = 500000;
    private static final Map<StandInServer, State> STATES = new WeakHashMap<>();

    private static final class State {
        final Map<String, String> tokens = new LinkedHashMap<>();
        final List<Map<String, Object>> vouchers = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> receivers = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> accounts = new LinkedHashMap<>();
        int seq;
    }

    private static synchronized State state(StandInServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    /** The brands: id, name, main color, discount rate, and kinds (code, name, face value). */
    private static final List<Map<String, Object>> BRANDS = Arrays.asList(
            brand("B0001", "Cafe Blossom", "#6F4E37", "5", kind("K01", "10,000 won", 10000), kind("K02", "30,000 won", 30000)),
            brand("B0002", "Green Bakery", "#2E7D32", "10", kind("K11", "5,000 won", 5000), kind("K12", "20,000 won", 20000)));

    @SafeVarargs
    private static Map<String, Object> brand(String id, String name, String color, String dcRate, Map<String, Object>... kinds) {
        return obj("BGC_ID", id, "BGC_NM", name, "BGC_MAIN_COLOR", color, "DC_RATE", dcRate, "KINDS", Arrays.asList(kinds));
    }

    private static Map<String, Object> kind(String code, String name, long amount) {
        return obj("KIND_CODE", code, "KIND_NM", name, "STANDARD_AMT", amount);
    }

    // ---- what web pages and stores do ----

    /** The purchase page's payment: count vouchers of the kind for the member; returns the first one's BGC_NO. */
    public static synchronized String purchase(StandInServer server, String member, String bgcId, String kindCode, int count) {
        State st = state(server);
        Map<String, Object> brand = brandOf(bgcId);
        Map<String, Object> kind = kindOf(brand, kindCode);
        String orderId = "O" + today() + String.format("%05d", ++st.seq);
        String first = null;
        for (int i = 0; i < count; i++) {
            long amount = (Long) kind.get("STANDARD_AMT");
            Map<String, Object> v = new LinkedHashMap<>(obj("BGC_NO", String.format("%012d", 700000000000L + ++st.seq),
                    "BGC_ID", bgcId, "KIND_CODE", kindCode, "KIND_NM", kind.get("KIND_NM"), "OWNER", member,
                    "PIN_NO", String.format("%016d", 4000000000000000L + st.seq * 7919L % 1000000000L),
                    "STANDARD_AMT", amount, "SALES_AMT", amount * (100 - Long.parseLong((String) brand.get("DC_RATE"))) / 100,
                    "REMAIN_AMT", amount, "PERIOD_BEGIN", today(), "PERIOD_END", date(365), "ORDER_ID", orderId,
                    "CREATE_TYPE", BOUGHT, "STATUS", AVAILABLE));
            st.vouchers.add(v);
            record(st, member, v, "Purchase", "+", amount);
            first = first == null ? (String) v.get("BGC_NO") : first;
        }
        return first;
    }

    /** The gift page: the member sends the voucher to the phone number; it waits there until cancelled. */
    public static synchronized void send(StandInServer server, String member, String bgcNo, String phone, String name) {
        State st = state(server);
        Map<String, Object> v = voucher(st, member, bgcNo);
        v.put("STATUS", SENT);
        v.put("RECV_PHONE", phone);
        v.put("RECV_USER_NM", name);
        v.put("SEND_DATE", today());
        record(st, member, v, "Gift to " + name, "-", (Long) v.get("REMAIN_AMT"));
        List<Map<String, Object>> list = st.receivers.computeIfAbsent(member, m -> new ArrayList<>());
        list.removeIf(r -> phone.equals(r.get("RECV_PHONE")));
        list.add(0, new LinkedHashMap<>(obj("RECV_NM", name, "RECV_ALIAS_NM", name, "RECV_PHONE", phone, "REG_YN", "N")));
    }

    /** The account page: the member's refund account (the first one is the main one). */
    public static synchronized void addAccount(StandInServer server, String member, String bankCode, String bankName, String accountNo) {
        List<Map<String, Object>> list = state(server).accounts.computeIfAbsent(member, m -> new ArrayList<>());
        // the app compares MAIN_ACCT_YN with its blank "main" value
        list.add(obj("BANK_CD", bankCode, "BANK_NM", bankName, "ACCOUNT_NO", accountNo, "OBK_REG_YN", "Y",
                "MAIN_ACCT_YN", list.isEmpty() ? "" : "N"));
    }

    // ---- TX messages ----

    @Override
    public Object answer(StandInServer server, StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        Set<String> keys = message.keySet();
        if (!trxCode.isEmpty() || !keys.contains("MEMB_CD") || !keys.contains("APP_CD")) {
            return null;
        }
        String member = String.valueOf(message.get("MEMB_CD"));
        if (!server.members.containsKey(member)) {
            return StandInServer.record(obj("CODE", "9999", "MSG", "Unknown member.", "RES_CD", "9999", "RES_MSG", "Unknown member."));
        }
        if (keys.equals(Set.of("MEMB_CD", "APP_CD"))) {
            String token = UUID.randomUUID().toString();
            synchronized (BrandApiHandlers.class) {
                state(server).tokens.put(token, member);
            }
            return StandInServer.record(obj("CODE", "0000", "MSG", "", "TOKEN", token));
        }
        if (keys.contains("ORDER_ID") && keys.contains("CANCEL_YN")) {
            String orderId = String.valueOf(message.get("ORDER_ID"));
            boolean found;
            synchronized (BrandApiHandlers.class) {
                found = state(server).vouchers.stream().anyMatch(v -> orderId.equals(v.get("ORDER_ID"))
                        && member.equals(v.get("OWNER")) && REFUND_WAIT.equals(v.get("STATUS")));
            }
            return StandInServer.record(found ? obj("RES_CD", "0000", "RES_MSG", "", "", "C" + orderId)
                    : obj("RES_CD", "9999", "RES_MSG", "No refund is waiting for this order.", "", ""));
        }
        return null;
    }

    // ---- the API ----

    /** The answer to a brand-gift API request: {CODE, MSG, DATA}. */
    public static synchronized Map<String, Object> answer(StandInServer server, HttpExchange exchange, String path, Map<String, String> form) {
        State st = state(server);
        String member = null;
        for (List<String> values : exchange.getRequestHeaders().values()) {
            for (String value : values) {
                member = member == null ? st.tokens.get(value) : member;
            }
        }
        if (member == null) {
            return obj("CODE", "", "MSG", "Please log in again.");
        }
        String blank = form.getOrDefault("", "");
        switch (path.replaceFirst("^/api/bgc/v1/", "")) {
            case "publish/available/list":
                return ok(obj("BGC_REC", brands(st, member)));
            case "user/main/list":
                return ok(obj("GIFT_REC", waiting(server, st, member), "BGC_REC", brands(st, member)));
            case "gift/receive/waitList":
                return ok(obj("GIFT_REC", waiting(server, st, member)));
            case "publish/available/kindList":
                return kindList(st, member, blank);
            case "payment/available/list":
                return paymentList(st, member, blank);
            case "gift/available/kindList":
                return giftableList(st, member, blank);
            case "history/bgcList":
                return bgcList(st, member, blank, form.get("PAGE_NO"));
            case "user/point/detail":
                return detail(st, member, blank);
            case "history/list":
                return history(st, member, form.containsKey("PAGE_NO") ? blank : null,
                        form.containsKey("PAGE_NO") ? form.get("PAGE_NO") : blank);
            case "user/account/list":
                List<Map<String, Object>> accounts = st.accounts.getOrDefault(member, new ArrayList<>());
                // the app compares TOT_CNT with its blank "none" value
                return ok(obj("ACCOUNT_REC", accounts, "RES_CODE", "0000",
                        "RES_MSG", accounts.isEmpty() ? "Register a refund account first." : "",
                        "TOT_CNT", accounts.isEmpty() ? "" : String.valueOf(accounts.size())));
            case "publish/period/extension":
                return extend(st, member, blank);
            case "publish/refund/temporary":
                return refundAsk(st, member, form.get("REC"));
            case "publish/refund/confirm":
                return refundConfirm(st, member, form.get("ORDER_ID"));
            case "gift/send/cancel":
                return cancel(st, member, blank);
            case "gift/send/userList":
                return ok(obj("RECV_USER_REC", st.receivers.getOrDefault(member, new ArrayList<>())));
            case "gift/favorites/reguser":
                for (Map<String, Object> r : st.receivers.getOrDefault(member, new ArrayList<>())) {
                    if (r.get("RECV_PHONE").equals(form.get("RECV_PHONE"))) {
                        r.put("REG_YN", form.getOrDefault("REG_YN", "N"));
                        return ok(null);
                    }
                }
                return error("No such receiver.");
            default:
                return error("Unknown request: " + path);
        }
    }

    private static List<Object> brands(State st, String member) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : BRANDS) {
            long remain = remain(st, member, (String) b.get("BGC_ID"));
            Map<String, Object> rec = brandFields(b);
            rec.putAll(obj("ROW_NUM", String.valueOf(list.size() + 1), "REMAIN_AMT", remain == 0 ? "" : String.valueOf(remain),
                    "BGC_INFORMATION", "", "EFCT_DAY", "365", "POINT_RATE", "0", "BGC_ABL_STORES", "", "BGC_INTRO", "",
                    "BGC_NOTICE", "", "BGC_RFD_INFORMATION", refundInfo(), "BGC_MAIN_TYPE", ""));
            list.add(rec);
        }
        return list;
    }

    private static Map<String, Object> kindList(State st, String member, String bgcId) {
        Map<String, Object> b = brandOf(bgcId);
        if (b == null) {
            return error("No such brand.");
        }
        List<Object> kinds = new ArrayList<>();
        for (Object k : (List<?>) b.get("KINDS")) {
            Map<?, ?> kind = (Map<?, ?>) k;
            long amount = (Long) kind.get("STANDARD_AMT");
            long sales = amount * (100 - Long.parseLong((String) b.get("DC_RATE"))) / 100;
            kinds.add(obj("KIND_CODE", kind.get("KIND_CODE"), "KIND_NM", kind.get("KIND_NM"), "STANDARD_AMT", String.valueOf(amount),
                    "SALES_AMT", String.valueOf(sales), "SUPPORT_AMT", String.valueOf(amount - sales), "DC_RATE", b.get("DC_RATE")));
        }
        long own = remain(st, member, bgcId);
        Map<String, Object> data = brandFields(b);
        data.putAll(obj("KIND_REC", kinds, "OWN_AMT", String.valueOf(own), "OWN_LMT_AMT", String.valueOf(OWN_LIMIT),
                "OWN_REMAIN_LMT", String.valueOf(Math.max(0, OWN_LIMIT - own))));
        return ok(data);
    }

    private static Map<String, Object> paymentList(State st, String member, String bgcId) {
        Map<String, Object> b = brandOf(bgcId);
        if (b == null) {
            return error("No such brand.");
        }
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> v : owned(st, member, bgcId, AVAILABLE)) {
            cards.add(obj("BGC_NO", v.get("BGC_NO"), "KIND_CARD_IMG", image(bgcId, "card"), "PERIOD_BEGIN", v.get("PERIOD_BEGIN"),
                    "PERIOD_END", v.get("PERIOD_END"), "PERIOD_EXPIRE_DAY", expireDays(v), "REMAIN_AMT", String.valueOf(v.get("REMAIN_AMT")),
                    "PIN_NO", v.get("PIN_NO")));
        }
        return ok(obj("BGC_ID", bgcId, "BGC_NM", b.get("BGC_NM"), "BGC_CARD_IMG", image(bgcId, "card"),
                "TOTO_REMAIN_AMT", String.valueOf(remain(st, member, bgcId)), "BGC_REC", cards));
    }

    /** The member's whole (unused) vouchers of the brand, which can be sent as gifts. */
    private static Map<String, Object> giftableList(State st, String member, String bgcId) {
        Map<String, Object> b = brandOf(bgcId);
        if (b == null) {
            return error("No such brand.");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> v : owned(st, member, bgcId, AVAILABLE)) {
            if (v.get("REMAIN_AMT").equals(v.get("STANDARD_AMT"))) {
                Map<String, Object> rec = brandFields(b);
                rec.putAll(obj("KIND_CODE", v.get("KIND_CODE"), "KIND_NM", v.get("KIND_NM"), "BGC_NO", v.get("BGC_NO"),
                        "PIN_NO", v.get("PIN_NO"), "STANDARD_AMT", String.valueOf(v.get("STANDARD_AMT")),
                        "PERIOD_BEGIN", v.get("PERIOD_BEGIN"), "PERIOD_END", v.get("PERIOD_END"), "PERIOD_EXPIRE_DAY", expireDays(v)));
                list.add(rec);
            }
        }
        return ok(obj("KIND_REC", list));
    }

    /** The member's vouchers of the brand: the available ones, and a page of the others with their state. */
    private static Map<String, Object> bgcList(State st, String member, String bgcId, String pageNo) {
        List<Object> available = new ArrayList<>();
        List<Object> done = new ArrayList<>();
        for (Map<String, Object> v : owned(st, member, bgcId, null)) {
            Map<String, Object> rec = obj("BGC_NO", v.get("BGC_NO"), "BGC_NM", brandOf(bgcId).get("BGC_NM"), "PIN_NO", v.get("PIN_NO"),
                    "KIND_NM", v.get("KIND_NM"), "KIND_FULL_NM", brandOf(bgcId).get("BGC_NM") + " " + v.get("KIND_NM"),
                    "PERIOD_BEGIN", v.get("PERIOD_BEGIN"), "PERIOD_END", v.get("PERIOD_END"));
            if (AVAILABLE.equals(v.get("STATUS"))) {
                rec.put("REMAIN_AMT", String.valueOf(v.get("REMAIN_AMT")));
                available.add(rec);
            } else {
                rec.put("STATUS", v.get("STATUS"));
                rec.put("REFUND_AMT", REFUNDED.equals(v.get("STATUS")) ? String.valueOf(v.get("SALES_AMT")) : "");
                done.add(rec);
            }
        }
        int page = StandInServer.page(pageNo);
        return ok(obj("IS_NEXT_PAGE", nextPage(done, page), "AVAILABLE_REC", available, "USED_REC", StandInServer.slice(done, page)));
    }

    /** A voucher (by its number) or the member's balance of a brand (by its id). */
    private static Map<String, Object> detail(State st, String member, String key) {
        Map<String, Object> b = brandOf(key);
        Map<String, Object> v = b == null ? voucher(st, member, key) : null;
        if (b == null && v == null) {
            return error("No such gift.");
        }
        b = b == null ? brandOf((String) v.get("BGC_ID")) : b;
        return ok(obj("BGC_NO", v == null ? "" : v.get("BGC_NO"), "BGC_NM", b.get("BGC_NM"), "BGC_ICON2", image((String) b.get("BGC_ID"), "icon2"),
                "BGC_MAIN_COLOR", b.get("BGC_MAIN_COLOR"),
                "REMAIN_AMT", String.valueOf(v == null ? remain(st, member, key) : v.get("REMAIN_AMT")),
                "SALES_AMT", v == null ? "" : String.valueOf(v.get("SALES_AMT")), "CREATE_TYPE", v == null ? "" : v.get("CREATE_TYPE"),
                "BGC_RFD_INFORMATION", refundInfo()));
    }

    /** The member's history, newest first: all of it, or one voucher's. */
    private static Map<String, Object> history(State st, String member, String bgcNo, String pageNo) {
        List<Object> list = new ArrayList<>();
        for (int i = st.history.size() - 1; i >= 0; i--) {
            Map<String, Object> h = st.history.get(i);
            if (member.equals(h.get("MEMBER")) && (bgcNo == null || bgcNo.equals(h.get("BGC_NO")))) {
                Map<String, Object> rec = new LinkedHashMap<>(h);
                rec.remove("MEMBER");
                list.add(rec);
            }
        }
        int page = StandInServer.page(pageNo);
        return ok(obj("IS_NEXT_PAGE", nextPage(list, page), "PAGE_NO", String.valueOf(page), "HISTORY_REC", StandInServer.slice(list, page)));
    }

    private static Map<String, Object> extend(State st, String member, String bgcNo) {
        Map<String, Object> v = voucher(st, member, bgcNo);
        if (v == null || !AVAILABLE.equals(v.get("STATUS"))) {
            return error("This gift's period can't be extended.");
        }
        v.put("PERIOD_END", new SimpleDateFormat("yyyyMMdd").format(new Date(parse((String) v.get("PERIOD_END")) + 90L * 86400000L)));
        return ok(obj("BGC_NO", bgcNo, "PERIOD_BEGIN", v.get("PERIOD_BEGIN"), "PERIOD_END", v.get("PERIOD_END"), "PIN_NO", v.get("PIN_NO")));
    }

    /** The refund's first step: the voucher (REC [{"": BGC_NO}]) waits for the payment's cancel. */
    private static Map<String, Object> refundAsk(State st, String member, String rec) {
        Map<String, Object> v = null;
        if (rec != null && rec.startsWith("[")) {
            List<?> list = (List<?>) Json.parse(rec);
            v = list.isEmpty() ? null : voucher(st, member, String.valueOf(((Map<?, ?>) list.get(0)).get("")));
        }
        if (v == null || !AVAILABLE.equals(v.get("STATUS")) || !v.get("REMAIN_AMT").equals(v.get("STANDARD_AMT"))) {
            return error("Only an unused gift can be refunded.");
        }
        v.put("STATUS", REFUND_WAIT);
        return ok(obj("ORDER_ID", v.get("ORDER_ID"), "REFUND_AMT", String.valueOf(v.get("SALES_AMT"))));
    }

    private static Map<String, Object> refundConfirm(State st, String member, String orderId) {
        for (Map<String, Object> v : st.vouchers) {
            if (member.equals(v.get("OWNER")) && REFUND_WAIT.equals(v.get("STATUS")) && v.get("ORDER_ID").equals(orderId)) {
                v.put("STATUS", REFUNDED);
                record(st, member, v, "Refund", "-", (Long) v.get("REMAIN_AMT"));
                List<Map<String, Object>> accounts = st.accounts.getOrDefault(member, new ArrayList<>());
                Map<String, Object> account = accounts.isEmpty() ? obj("BANK_NM", "", "ACCOUNT_NO", "") : accounts.get(0);
                return ok(obj("REFUND_AMT", String.valueOf(v.get("SALES_AMT")), "BANK_NM", account.get("BANK_NM"),
                        "ACCOUNT_NUM", account.get("ACCOUNT_NO")));
            }
        }
        return error("No refund is waiting for this order.");
    }

    /** Cancels a gift the member sent: the voucher comes back to the member. */
    private static Map<String, Object> cancel(State st, String member, String bgcNo) {
        Map<String, Object> v = voucher(st, member, bgcNo);
        if (v == null || !SENT.equals(v.get("STATUS"))) {
            return error("Only a gift waiting to be received can be cancelled.");
        }
        v.put("STATUS", AVAILABLE);
        record(st, member, v, "Gift to " + v.remove("RECV_USER_NM") + " cancelled", "+", (Long) v.get("REMAIN_AMT"));
        v.remove("RECV_PHONE");
        return ok(null);
    }

    /** The gifts sent to the member's phone that wait to be received. */
    private static List<Object> waiting(StandInServer server, State st, String member) {
        Object phone = server.members.get(member).get("PHONE");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> v : st.vouchers) {
            if (SENT.equals(v.get("STATUS")) && v.get("RECV_PHONE").equals(phone) && !member.equals(v.get("OWNER"))) {
                Map<String, Object> b = brandOf((String) v.get("BGC_ID"));
                Map<String, Object> rec = brandFields(b);
                Map<String, Object> sender = server.members.get(v.get("OWNER"));
                rec.putAll(obj("", v.get("BGC_NO"), "GIFT_SRNO", v.get("BGC_NO"), "SEND_USER_NM", sender.get("MEMB_NM"),
                        "GIFT_SEND_DATE", v.get("SEND_DATE"), "BGC_BG_COLOR", b.get("BGC_MAIN_COLOR"),
                        "GIFT_AMT", String.valueOf(v.get("REMAIN_AMT")), "GIFT_MSG", ""));
                list.add(rec);
            }
        }
        return list;
    }

    // ---- helpers ----

    private static Map<String, Object> ok(Object data) {
        return obj("CODE", "0000", "MSG", "", "DATA", data == null ? obj() : data);
    }

    private static Map<String, Object> error(String message) {
        return obj("CODE", "9999", "MSG", message, "DATA", null);
    }

    private static Map<String, Object> brandOf(String bgcId) {
        for (Map<String, Object> b : BRANDS) {
            if (b.get("BGC_ID").equals(bgcId)) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, Object> kindOf(Map<String, Object> brand, String kindCode) {
        for (Object k : (List<?>) brand.get("KINDS")) {
            if (((Map<?, ?>) k).get("KIND_CODE").equals(kindCode)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> kind = (Map<String, Object>) k;
                return kind;
            }
        }
        throw new IllegalArgumentException("no kind " + kindCode);
    }

    private static Map<String, Object> brandFields(Map<String, Object> b) {
        String id = (String) b.get("BGC_ID");
        return new LinkedHashMap<>(obj("BGC_ID", id, "BGC_NM", b.get("BGC_NM"), "BGC_MAIN_COLOR", b.get("BGC_MAIN_COLOR"),
                "DC_RATE", b.get("DC_RATE"), "BGC_THUM_IMG", image(id, "thumb"), "BGC_ICON1", image(id, "icon1"),
                "BGC_ICON2", image(id, "icon2"), "BGC_ICON3", image(id, "icon3"), "BGC_ICON4", image(id, "icon4")));
    }

    private static String image(String bgcId, String name) {
        return "bgc/" + bgcId + "/" + name + ".png";
    }

    private static String refundInfo() {
        return "<p>An unused gift can be refunded within its period.</p>";
    }

    private static Map<String, Object> voucher(State st, String member, String bgcNo) {
        for (Map<String, Object> v : st.vouchers) {
            if (v.get("BGC_NO").equals(bgcNo) && member.equals(v.get("OWNER"))) {
                return v;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> owned(State st, String member, String bgcId, String status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : st.vouchers) {
            if (member.equals(v.get("OWNER")) && v.get("BGC_ID").equals(bgcId) && (status == null || status.equals(v.get("STATUS")))) {
                list.add(v);
            }
        }
        return list;
    }

    private static long remain(State st, String member, String bgcId) {
        long sum = 0;
        for (Map<String, Object> v : owned(st, member, bgcId, AVAILABLE)) {
            sum += (Long) v.get("REMAIN_AMT");
        }
        return sum;
    }

    private static void record(State st, String member, Map<String, Object> v, String tradeName, String sign, long amount) {
        st.history.add(obj("MEMBER", member, "ORDER_ID", v.get("ORDER_ID"), "AUTH_DATE", StandInServer.date(0),
                "AUTH_TIME", StandInServer.time(), "BGC_NM", brandOf((String) v.get("BGC_ID")).get("BGC_NM"),
                "BGC_NO", v.get("BGC_NO"), "BGC_THUM_IMG", image((String) v.get("BGC_ID"), "thumb"), "TRADE_NM", tradeName,
                "TRADE_AMT", sign + amount, "SALES_AMT", String.valueOf(v.get("SALES_AMT")),
                "STANDARD_AMT", String.valueOf(v.get("STANDARD_AMT")), "PAY_COMPANY_NM", "", "REQ_TYPE_NM", tradeName,
                "SUPPORT_AMT", "", "SEND_USER_NM", "", "RECV_USER_NM", v.getOrDefault("RECV_USER_NM", "")));
    }

    private static String expireDays(Map<String, Object> v) {
        return String.valueOf((parse((String) v.get("PERIOD_END")) - parse(today())) / 86400000L);
    }

    private static long parse(String yyyymmdd) {
        try {
            return new SimpleDateFormat("yyyyMMdd").parse(yyyymmdd).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String today() {
        return StandInServer.date(0);
    }

    private static String date(int days) {
        return StandInServer.date(days);
    }

    /** IS_NEXT_PAGE: the app compares it with its blank "more" value. */
    private static String nextPage(List<Object> records, int page) {
        return records.size() > page * StandInServer.PAGE_SIZE ? "" : "N";
    }
}
