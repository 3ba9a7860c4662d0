/*
 * Holds a lock-flag key and two value strings for a config transaction message, each read through
 * a static getter that takes the instance.
 */
package unnamed;

public class LockParams {

    private String lockKey="LOCK_YN";

    private String firstValue="";

    public final ConfigTxMessage owner;

    private String secondValue="";

    private LockParams(ConfigTxMessage owner) {
        this.owner = owner;
    }

    /**
     * The access argument is not used; this constructor only forwards to the private one.
     */
    public LockParams(ConfigTxMessage owner, LockParamsAccess access) {
        this(owner);
    }

    public static String getLockKey(LockParams params) {
        return params.lockKey;
    }

    public static String getSecondValue(LockParams params) {
        return params.secondValue;
    }

    public static String getFirstValue(LockParams params) {
        return params.firstValue;
    }
}
