/*
 * Sits in front of another TxResultCallback: a result with the matching transaction code is first
 * applied to a DeviceInfo and then passed on, while every event is passed on unchanged.
 */
package unnamed;

import android.content.Context;

public class ForwardingEventListener implements TxResultCallback {
    public final DeviceInfo target;
    public final TxResultCallback next;

    @Override
    public void onTxResult(Context context, String tranCode, Object extra) {
        // Results with any other code are dropped here and never reach next.
        if ("".equals(tranCode)) {
            try {
                DeviceInfo.handleResponse(target, new TxResponseMessage(extra));
                if (next == null) {
                    return;
                }
                next.onTxResult(context, tranCode, extra);
            } catch (Exception e) {
                ErrorDialogs.showError(context, e, null);
                return;
            }
        }
    }

    @Override
    public void onTxEvent(Context context, String eventCode, String params, Object extra) {
        // next may be null, in which case events stop here.
        TxResultCallback tmp = next;
        if (tmp == null) {
            return;
        }
        tmp.onTxEvent(context, eventCode, params, extra);
    }

    public ForwardingEventListener(DeviceInfo target, TxResultCallback next) {
        this.target = target;
        this.next = next;
    }
}
