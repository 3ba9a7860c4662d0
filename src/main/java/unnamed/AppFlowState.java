/*
 * Mutable holder for one flow's state: a retry flag and a pending state stored as ints, where 0
 * means clear or idle, a result index and code pair, and an enabled switch that starts true.
 * Callers can raise and clear the flags through the named helpers or write any int directly. No
 * synchronization is applied.
 */
package unnamed;

public class AppFlowState {
    public int getRetryFlag() {
        return retryFlag;
    }

    private int retryFlag = 0;
    private int pendingState = 0;
    /**
     * Both result fields stay 0 until setResult is called.
     */
    private int resultIndex;
    private int resultCode;
    private boolean enabled = true;

    public boolean isIdle() {
        // Only exactly 0 counts as idle. Any other value counts as busy, including values written
        // through setPendingState and not just the 1 set by markPending.
        return getPendingState() == 0;
    }

    public void clearPending() {
        pendingState = 0;
    }

    public void clearRetryFlag() {
        retryFlag = 0;
    }

    public void markPending() {
        pendingState = 1;
    }

    public void setResult(int index, int code) {
        resultIndex = index;
        resultCode = code;
    }

    public int getResultIndex() {
        return resultIndex;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setRetryFlag(int flag) {
        retryFlag = flag;
    }

    public void setRetryFlagOn() {
        retryFlag = 1;
    }

    public boolean isRetryFlagClear() {
        // Any nonzero value counts as set, not only the 1 written by setRetryFlagOn.
        return getRetryFlag() == 0;
    }

    public int getPendingState() {
        return pendingState;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setPendingState(int state) {
        pendingState = state;
    }
}
