/*
 * Turns a counted series of steps into percentage callbacks. Start reports 0. Each update adds a
 * fixed step to a running count and reports the count over the total as a percentage capped at
 * 100. Finish reports 100 and then completion. Every method returns without doing anything when no
 * callback was given.
 */
package com.brilalin.sws.util.progress;

public class ProgressMonitor {
    public static final String PROGRESS_UNIT = "%";
    public static final int PROGRESS_MIN = 0;
    public static final int PROGRESS_PERCENT_MAX = 100;

    private final OnProgressCallback mCallback;
    private final long TOTAL_PROGRESS_CNT;
    private final int INCREASE_PROGRESS_CNT;
    private long mProgressCnt;

    /**
     * Suits a monitor used only for start or finish, which never divide by the total.
     */
    public ProgressMonitor(OnProgressCallback callback) {
        this(0, 0, callback);
    }

    public ProgressMonitor(long totalCount, int increaseCount, OnProgressCallback callback) {
        TOTAL_PROGRESS_CNT = totalCount;
        INCREASE_PROGRESS_CNT = increaseCount;
        mCallback = callback;
    }

    public void start() {
        start("");
    }

    public void start(String message) {
        if (mCallback == null) return;

        mCallback.onStartProgress();
        update(PROGRESS_MIN, message);
    }

    public void update() {
        update("");
    }

    public void update(String message) {
        if (mCallback == null) return;

        mProgressCnt += INCREASE_PROGRESS_CNT;
        // Float division keeps the fraction, so 1 of 3 steps gives about 33.33 percent.
        float percent = (float)mProgressCnt / (float)TOTAL_PROGRESS_CNT * 100;
        update(percent, message);
    }

    // 입력한 퍼센트 만큼 업데이트 함수
    public void update(float percent, String message) {
        if (mCallback == null) return;

        // Only the upper bound is clamped; values below 0 pass through unchanged.
        if (percent > PROGRESS_PERCENT_MAX) {
            mCallback.onUpdateProgress(PROGRESS_PERCENT_MAX, message);
        } else {
            mCallback.onUpdateProgress(percent, message);
        }
    }

    public void finish(boolean result) {
        finish(result, "");
    }

    public void finish(boolean result, String message) {
        if (mCallback == null) return;

        update(PROGRESS_PERCENT_MAX, message);
        mCallback.onCompleteProgress(result, message);
    }
}
