/*
 * Holds the five notification field names used with ReceiveMessage2, fixed in the private
 * constructor and read through static getters that take the instance. The public constructor
 * forwards only the owner.
 */
package unnamed;

public class NotificationKeys {
    private String notiIdKey;
    private String notiMsgKey;
    private String notiTpKey;
    private String isConfirmKey;
    private String notiYnKey;

    public final ReceiveMessage2 owner;

    private NotificationKeys(ReceiveMessage2 owner) {
        this.owner = owner;

        notiIdKey = "NOTI_ID";
        notiMsgKey = "NOTI_MSG";
        notiTpKey = "NOTI_TP";
        isConfirmKey = "IS_CONFIRM";
        notiYnKey = "NOTI_YN";
    }

    public NotificationKeys(ReceiveMessage2 owner, NotificationKeysMarker marker) {
        this(owner);
    }

    public static String getIsConfirmKey(NotificationKeys keys) {
        return keys.isConfirmKey;
    }

    public static String getNotiMsgKey(NotificationKeys keys) {
        return keys.notiMsgKey;
    }

    public static String getNotiIdKey(NotificationKeys keys) {
        return keys.notiIdKey;
    }

    public static String getNotiYnKey(NotificationKeys keys) {
        return keys.notiYnKey;
    }

    public static String getNotiTpKey(NotificationKeys keys) {
        return keys.notiTpKey;
    }

}
