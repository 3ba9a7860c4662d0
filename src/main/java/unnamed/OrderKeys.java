/*
 * Holds four string keys for the GiftSendRequest that owns it: ORDER_ID, MEMB_CD and two empty
 * ones. They are set at construction and read through static getters that take the instance.
 */
package unnamed;

public class OrderKeys {
    private String membCdKey;
    private String orderIdKey;
    private String extraKeyA;
    private String extraKeyB;

    public final GiftSendRequest owner;

    private OrderKeys(GiftSendRequest owner) {
        this.owner = owner;
        this.membCdKey = "MEMB_CD";
        this.orderIdKey = "ORDER_ID";
        this.extraKeyA = "";
        this.extraKeyB = "";
    }

    /**
     * The access argument is ignored, so every instance gets the same keys through the private
     * constructor.
     */
    public OrderKeys(GiftSendRequest owner, OrderKeysAccess access) {
        this(owner);
    }

    public static String getOrderIdKey(OrderKeys e) {
        return e.orderIdKey;
    }

    public static String getExtraKeyA(OrderKeys e) {
        return e.extraKeyA;
    }

    public static String getExtraKeyB(OrderKeys e) {
        return e.extraKeyB;
    }

    public static String getMembCdKey(OrderKeys e) {
        return e.membCdKey;
    }
}
