/*
 * Callback for transaction outcomes: onTxResult receives a result type with its data, and
 * onTxEvent receives typed events with an action and parameters.
 */
package unnamed;

import android.content.Context;

public interface TxResultCallback {
    void onTxResult(Context context, String type, Object data);

    void onTxEvent(Context context, String type, String action, Object params);
}
