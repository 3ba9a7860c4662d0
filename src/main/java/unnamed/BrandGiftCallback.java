/*
 * Handles the result of a transaction started from MainFragment. It logs the code and data, then
 * parses the data as a ReceivedTxMessage2. Any CODE other than "0000" shows the server's MSG in an
 * error dialog. On success the returned token is put into the shared memory preferences and
 * BrandGiftActivity is opened from the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class BrandGiftCallback implements TxResultCallback {
    public final MainFragment fragment;

    public BrandGiftCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {
        DevLog.iLog(MainFragment.getLogTag(this.fragment), PagingHelper.decode("") + txCode);
        DevLog.iLog(MainFragment.getLogTag(this.fragment), StringDecoder.decode("") + data);

        try {
            if (!"".equals(txCode)) {
                return;
            }

            // Parsing and every key read below can throw. Each such exception falls to the catch
            // at the end, which only prints the stack trace, so the user sees no dialog in that
            // case.
            ReceivedTxMessage2 response = new ReceivedTxMessage2(data);
            if (!response.getCode().equals("0000")) {
                String message = response.getMessage();
                DialogDismissListener2 listener = new DialogDismissListener2(this);
                // The dialog needs the fragment's activity; the listener gets this callback so it
                // can reach the fragment when the dialog is dismissed.
                ErrorDialogs.showMessageDialog(this.fragment.getActivity(), message, listener);
                return;
            }

            DevLog.devLog(PagingHelper.decode(""), response.getToken());
            // Concatenating with "" turns a null token into the text "null" instead of storing
            // null.
            MemoryPreferenceDelegator.getInstance().put("", response.getToken() + "");
            Intent intent = new Intent(this.fragment.getContext(), BrandGiftActivity.class);
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTxEvent(Context context, String txCode, String message, Object data) {
    }
}
