/*
 * Turns transaction results into MessageCallback calls. A successful response is parsed, stored in
 * the update service and version-checked before onSuccess fires. Events and any exception are
 * reported through onFailureDetail.
 */
package unnamed;

import android.content.Context;

/**
 * Bridge용 콜백
 * UpdateManager 의 정상 저장후 messageCallback 실제 응답 결과 전달
 */
public class BridgeCallback implements TxResultCallback {

    public final UpdateManager service;
    public final MessageCallback listener;
    public final String tag;

    public BridgeCallback(UpdateManager updateManager, MessageCallback messageCallback, String tag) {
        this.service = updateManager;
        this.listener = messageCallback;
        this.tag = tag;
    }

    @Override
    public void onTxEvent(Context context, String txCode, String message, Object result) {
        // A null result is sent as an empty detail string rather than the text null.
        this.listener.onFailureDetail(txCode, message, (result == null) ? "" : result.toString());
    }

    @Override
    public void onTxResult(Context context, String txCode, Object result) {
        try {
            // Order matters: init must store the response before checkVersionFor reads the session
            // record. An exception at any step skips onSuccess and is reported under the stored
            // tag instead of txCode.
            BrandResponseRecord response = new BrandResponseRecord(result);
            this.service.init(context, response);
            UpdateManager.checkVersionFor(this.service, context, txCode, UpdateManager.getSessionOf(this.service).getRecordData(), this.listener);
            this.listener.onSuccess(txCode);
        } catch (Exception exception) {
            this.listener.onFailureDetail(this.tag, exception.getClass().getSimpleName(), exception.getMessage());
            return;
        }
    }
}
