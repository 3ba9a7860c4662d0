/*
 * Runs a background task behind an optional blocking progress dialog and turns result codes into
 * display text. startLoading reports a missing network straight to the callback with two nulls.
 * Otherwise it shows the dialog, if setLoading(true) came first, and starts AuthAppTask on a new
 * thread. Static accessors expose the activity, dialog, handler, callback and translator to other
 * classes, and postMessage moves message display onto the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

public class ProgressLoader {

    private static final String EMPTY_TEXT = "";
    private static final String SUCCESS_CODE = "0000";
    private static final String EMPTY_LABEL = "";
    private static final String EMPTY_HINT = "";

    // Maps a code to its display text
    private String translate(String text) {
        if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else if(StatusResponse.decodeText("").equals(text))
            return Analytics.decodeString("");
        else
            return "";
    }

    private static final String TAG = ProgressLoader.class.getSimpleName();

    private PairCallback callback;
    private Activity activity;
    private ProgressDialog progressDialog;
    /**
     * False by default, so no dialog appears unless setLoading(true) is called before
     * startLoading.
     */
    private boolean showingProgress = false;

    public void setLoading(boolean loading) {
        showingProgress = loading;
    }

    /**
     * Created during construction with a reference back to this loader.
     */
    private Handler handler = new NetworkErrorHandler(this);

    public ProgressLoader(Activity activity, PairCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void startLoading() {
        // With no network, the callback runs synchronously with two nulls, and no dialog or thread
        // is started.
        if(!AppConfig.isNetworkAvailable())  {
            callback.onValuesChanged(null,null);
            return;
        }
        showProgress();
        // The work runs off the calling thread, so any UI changes it causes have to come back
        // through the handler or postMessage.
        new Thread(new AuthAppTask(ProgressLoader.this)).start();
    }

    /**
     * The dialog is created once and reused, and neither the back key nor an outside touch can
     * cancel it. If it is already showing, it is dismissed before show, so a second call does not
     * stack dialogs.
     */
    private void showProgress() {
        if(!showingProgress) return;

        if(progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog.show();
    }

    public static Activity getActivity(ProgressLoader loader) {
        return loader.activity;
    }

    public static ProgressDialog getProgressDialog(ProgressLoader loader) {
        return loader.progressDialog;
    }

    public static Handler getHandler(ProgressLoader loader) {
        return loader.handler;
    }

    public static String translateFor(ProgressLoader loader,String text) {
        return loader.translate(text);
    }

    public static PairCallback getCallback(ProgressLoader loader) {
        return loader.callback;
    }

    public static void postMessage(ProgressLoader loader, String message) {
        loader.showMessage(message);
    }

    /**
     * runOnUiThread runs the task at once when called on the UI thread, and otherwise posts it to
     * that thread's queue.
     */
    private void showMessage(String message) {
        activity.runOnUiThread(new DelayedMessageTask(this, message));
    }

}
