/*
 * Holds the response field names used with ResultMessage4, such as result code, result message and
 * popup message, fixed in the private constructor. They are read through static getters that take
 * the instance. The public constructor forwards only the owner, ignoring its marker.
 */
package unnamed;

public class ResponseKeys3 {
    private String resCodeKey;
    private String resMsgKey;
    private String membCodeKey;
    private String lockYnKey;
    private String spareKey;
    private String popMsgKey;
    private String spareKeyB;

    public final ResultMessage4 owner;

    private ResponseKeys3(ResultMessage4 owner) {
        this.owner = owner;

        resCodeKey = "RES_CD";
        resMsgKey = "RES_MSG";
        membCodeKey = "MEMB_CD";
        lockYnKey = "LOCK_YN";
        spareKey = "";
        popMsgKey = "POP_MSG";
        spareKeyB = "";
    }

    /**
     * Only the owner reaches the private constructor, so any marker, including null, produces the
     * same keys.
     */
    public ResponseKeys3(ResultMessage4 owner, ResponseKeys3Marker marker) {
        this(owner);
    }

    public static String getLockYnKey(ResponseKeys3 keys) {
        return keys.lockYnKey;
    }

    public static String getSpareKey(ResponseKeys3 keys) {
        return keys.spareKey;
    }

    public static String getResMsgKey(ResponseKeys3 keys) {
        return keys.resMsgKey;
    }

    public static String getPopMsgKey(ResponseKeys3 keys) {
        return keys.popMsgKey;
    }

    public static String getResCodeKey(ResponseKeys3 keys) {
        return keys.resCodeKey;
    }

    public static String getSpareKeyB(ResponseKeys3 keys) {
        return keys.spareKeyB;
    }

    public static String getMembCodeKey(ResponseKeys3 keys) {
        return keys.membCodeKey;
    }

}
