/*
 * Receives a transaction result on behalf of an UpdateManager. It stores the response as the
 * manager's ResultRecords settings, runs the version check on the stored records, then reports
 * success. Any exception from those steps, and any transaction event, goes to the MessageCallback
 * as a failure detail instead.
 */
package unnamed;

import android.content.Context;

public class GiftSendCallback implements TxResultCallback {

    public final UpdateManager client;
    public final MessageCallback callback;
    public final String tag;

    public GiftSendCallback(UpdateManager client, MessageCallback callback, String tag) {
        this.client = client;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onTxResult(Context context, String transactionTag, Object responseData) {
        try {
            client.setSettings(context, new ResultRecords(responseData));
            // Reads the settings back through UpdateManager, so setSettings must run first.
            UpdateManager.checkVersionFor(client, context, transactionTag, UpdateManager.getSettingsOf(client).getRecordData(), callback);
            callback.onSuccess(transactionTag);
        } catch (Exception e) {
            // Reports the tag given at construction, not transactionTag, together with the
            // exception's simple class name and message.
            callback.onFailureDetail(tag, e.getClass().getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void onTxEvent(Context context, String transactionTag, String title, Object responseObject) {
        // A null response object is reported as an empty string.
        callback.onFailureDetail(transactionTag, title, responseObject == null ? "" : responseObject.toString());
    }
}
