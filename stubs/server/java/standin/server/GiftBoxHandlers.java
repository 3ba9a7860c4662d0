/*
 * Part of the stand-in for the app's backend (see StandInServer): the gift box. Keeps the gifts
 * members send each other (and gift cards sold by PIN alone); answers the gift box's lists, the
 * detail of a gift and the registration of a gift by its PIN.
 *
 * The app leaves the trx codes and many keys blank, so messages are told apart by their keys:
 * - {MEMB_CD}: the gifts waiting to be received (WAIT_REC) and the member's join state;
 * - {MEMB_CD, PAGE_NO}: a page of the received (RECV_REC) and sent (SEND_REC) gifts, one record both
 *   list parsers read;
 * - {MEMB_CD, "", GIFT_TYPE}: the detail of the gift whose serial is in "" (the list records carry
 *   the serial in their "" field, which the app sends back);
 * - {MEMB_CD, PIN_NO, GIFT_ACCEPT_FLAG, ...}: receive a gift by its PIN (a waiting gift's or a
 *   gift card's); an unknown or used PIN, or one of a gift sent to another member, is refused with a
 *   message in "". (The received list's decline sends the same message as its accept, so the
 *   stand-in takes both as an accept.)
 * The sent gift's cancel (GiftSendRequest) is not answered: its serial and action collide on the
 * blank key, so the message doesn't say which gift it means.
 * A record's "" is the result code "0000" where the app checks one.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static standin.server.Json.obj;

public final class GiftBoxHandlers implements StandInServer.TxHandler {

    /** Gift states as the app reads them (GIFT_STATUS / STATUS). */
    public static final String WAITING = "0";
    public static final String RECEIVED = "1";

    private static final Map<StandInServer, List<Map<String, Object>>> GIFTS = new WeakHashMap<>();
    private static int giftSeq;

    /**
     * A gift from one member to another (receiverCode), or a gift card no one holds yet (receiverCode
     * null), which a member receives by its PIN. Returns the gift; its "PIN_NO" is the PIN.
     */
    public static synchronized Map<String, Object> give(StandInServer server, String senderCode, String receiverCode,
                                                        String brandName, long amount, String message) {
        int seq = ++giftSeq;
        Map<String, Object> gift = new LinkedHashMap<>();
        // numeric: the app reads a list record's one blank-key value as the serial and as amounts
        gift.put("GIFT_SRNO", String.valueOf(100000 + seq));
        gift.put("PIN_NO", String.format("%08d", 20000000 + seq * 7919 % 10000000));
        gift.put("SENDER", senderCode);
        gift.put("RECEIVER", receiverCode);
        gift.put("BGC_NM", brandName);
        gift.put("GIFT_AMT", String.valueOf(amount));
        gift.put("GIFT_MSG", message == null ? "" : message);
        gift.put("GIFT_STATUS", WAITING);
        gift.put("GIFT_SEND_DATE", StandInServer.date(0));
        gift.put("GIFT_SEND_TIME", StandInServer.time());
        gift.put("GIFT_EXPIRE_DATE", StandInServer.date(90));
        gift.put("GIFT_ACCEPT_DATE", "");
        gift.put("GIFT_ACCEPT_TIME", "");
        // a member's gift was bought: its order (the sent gift's receipt page names it)
        gift.put("BUY_ORDER_ID", senderCode == null ? "" : "O" + gift.get("GIFT_SRNO"));
        gifts(server).add(gift);
        return gift;
    }

    private static synchronized List<Map<String, Object>> gifts(StandInServer server) {
        return GIFTS.computeIfAbsent(server, s -> Collections.synchronizedList(new ArrayList<>()));
    }

    @Override
    public Object answer(StandInServer server, StandInServer.Exchange exchange, String trxCode, Map<String, Object> message) {
        if (!trxCode.isEmpty() || !message.containsKey("MEMB_CD")) {
            return null;
        }
        String member = String.valueOf(message.get("MEMB_CD"));
        Set<String> keys = message.keySet();
        if (keys.equals(Set.of("MEMB_CD"))) {
            return waiting(server, member);
        }
        if (keys.equals(Set.of("MEMB_CD", "PAGE_NO"))) {
            return page(server, member, String.valueOf(message.get("PAGE_NO")));
        }
        if (keys.equals(Set.of("MEMB_CD", "", "GIFT_TYPE"))) {
            return detail(server, member, String.valueOf(message.get("")));
        }
        if (keys.contains("PIN_NO") && keys.contains("GIFT_ACCEPT_FLAG")) {
            return receive(server, member, String.valueOf(message.get("PIN_NO")));
        }
        return null;
    }

    /** The gifts sent to the member that wait to be received; the member has joined the gift service. */
    private static Object waiting(StandInServer server, String member) {
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> gift : snapshot(server)) {
            if (member.equals(gift.get("RECEIVER")) && WAITING.equals(gift.get("GIFT_STATUS"))) {
                records.add(obj("", gift.get("GIFT_SRNO"), "SEND_USER_NM", name(server, gift.get("SENDER")),
                        "GIFT_MSG", gift.get("GIFT_MSG"), "GIFT_EXPIRE_DATE", gift.get("GIFT_EXPIRE_DATE"),
                        "PIN_NO", gift.get("PIN_NO")));
            }
        }
        // the app compares GIFT_JOIN_YN with its (blank) "joined" value
        return StandInServer.record(obj("", "0000", "GIFT_JOIN_YN", "", "WAIT_REC", records));
    }

    /** One page of the member's received and sent gifts. */
    private static Object page(StandInServer server, String member, String pageNo) {
        int page = StandInServer.page(pageNo);
        List<Object> received = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        for (Map<String, Object> gift : snapshot(server)) {
            if (member.equals(gift.get("RECEIVER")) && RECEIVED.equals(gift.get("GIFT_STATUS"))) {
                received.add(obj("", gift.get("GIFT_SRNO"), "GIFT_STATUS", gift.get("GIFT_STATUS"),
                        "GIFT_STATUS_NM", statusName(gift), "SEND_USER_NM", name(server, gift.get("SENDER")),
                        "GIFT_ACCEPT_DATE", gift.get("GIFT_ACCEPT_DATE"), "GIFT_ACCEPT_TIME", gift.get("GIFT_ACCEPT_TIME")));
            }
            if (member.equals(gift.get("SENDER"))) {
                sent.add(obj("", gift.get("GIFT_SRNO"), "GIFT_STATUS", gift.get("GIFT_STATUS"),
                        "GIFT_STATUS_NM", statusName(gift), "GIFT_SEND_DATE", gift.get("GIFT_SEND_DATE"),
                        "GIFT_SEND_TIME", gift.get("GIFT_SEND_TIME"), "RECV_USER_NM", name(server, gift.get("RECEIVER"))));
            }
        }
        return StandInServer.record(obj("", "0000", "PAGE_NO", String.valueOf(page), "GIFT_JOIN_YN", "",
                "RECV_REC", StandInServer.slice(received, page), "SEND_REC", StandInServer.slice(sent, page)));
    }

    /** The detail of a gift the member sent or received. */
    private static Object detail(StandInServer server, String member, String serial) {
        for (Map<String, Object> gift : snapshot(server)) {
            if (serial.equals(gift.get("GIFT_SRNO"))
                    && (member.equals(gift.get("SENDER")) || member.equals(gift.get("RECEIVER")))) {
                Map<String, Object> pin = obj("KIND_NM", gift.get("BGC_NM"), "PIN_NO", gift.get("PIN_NO"),
                        "PERIOD_BEGIN", gift.get("GIFT_SEND_DATE"), "PERIOD_END", gift.get("GIFT_EXPIRE_DATE"));
                return StandInServer.record(obj("", "0000",
                        "GIFT_SEND_DATE", gift.get("GIFT_SEND_DATE"), "GIFT_SEND_TIME", gift.get("GIFT_SEND_TIME"),
                        "GIFT_ACCEPT_DATE", gift.get("GIFT_ACCEPT_DATE"), "GIFT_ACCEPT_TIME", gift.get("GIFT_ACCEPT_TIME"),
                        "BGC_CARD_IMG", "", "KAKAO_SHARE_IMG", "",
                        "SEND_USER_NM", name(server, gift.get("SENDER")), "RECV_USER_NM", name(server, gift.get("RECEIVER")),
                        "SEND_PHONE", "", "RECV_PHONE", "",
                        "GIFT_MSG", gift.get("GIFT_MSG"), "STATUS", gift.get("GIFT_STATUS"), "STATUS_NM", statusName(gift),
                        "PAY_METHOD", "", "BUY_ORDER_ID", gift.get("BUY_ORDER_ID"), "CANCEL_REASON", "",
                        "PAY_CANCEL_STATUS", "", "PAY_CANCEL_STATUS_NM", "",
                        "GIFT_EXPIRE_DATE", gift.get("GIFT_EXPIRE_DATE"),
                        "RECV_REC", new ArrayList<>(Arrays.asList(pin))));
            }
        }
        return StandInServer.record(obj("", "No such gift."));
    }

    /** Receives the gift with the PIN into the member's box: a gift sent to the member or a gift card. */
    private static Object receive(StandInServer server, String member, String pinNo) {
        synchronized (GiftBoxHandlers.class) {
            for (Map<String, Object> gift : snapshot(server)) {
                if (!pinNo.equals(gift.get("PIN_NO"))) {
                    continue;
                }
                Object receiver = gift.get("RECEIVER");
                if (receiver != null && !member.equals(receiver)) {
                    break;
                }
                if (!WAITING.equals(gift.get("GIFT_STATUS"))) {
                    return StandInServer.record(obj("", "This gift has already been received."));
                }
                        gift.put("RECEIVER", member);
                gift.put("GIFT_STATUS", RECEIVED);
                gift.put("GIFT_ACCEPT_DATE", StandInServer.date(0));
                gift.put("GIFT_ACCEPT_TIME", StandInServer.time());
                return StandInServer.record(obj("", "0000", "PIN_NO", pinNo));
            }
        }
        return StandInServer.record(obj("", "The gift PIN is not valid."));
    }

    private static List<Map<String, Object>> snapshot(StandInServer server) {
        List<Map<String, Object>> gifts = gifts(server);
        synchronized (gifts) {
            return new ArrayList<>(gifts);
        }
    }

    private static String statusName(Map<String, Object> gift) {
        return WAITING.equals(gift.get("GIFT_STATUS")) ? "Waiting" : "Received";
    }

    private static String name(StandInServer server, Object memberCode) {
        Map<String, Object> member = memberCode == null ? null : server.members.get(String.valueOf(memberCode));
        return member == null || member.get("MEMB_NM") == null ? "" : String.valueOf(member.get("MEMB_NM"));
    }
}
