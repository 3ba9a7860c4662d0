/*
 * Receives start, percentage update and completion events for a long-running task.
 */
package com.brilalin.sws.util.progress;

public interface OnProgressCallback {
    void onStartProgress();
    void onUpdateProgress(float progressPercent, String message);
    void onCompleteProgress(boolean result, String message);
}
