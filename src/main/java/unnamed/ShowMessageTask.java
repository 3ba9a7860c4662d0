/*
 * Runnable that shows the network requester's loading dialog. It creates the dialog on first use
 * with the given activity. It shows the dialog with text when a message was supplied and without
 * text otherwise.
 */
package unnamed;

import android.app.Activity;

public class ShowMessageTask implements Runnable {
    public final Activity activity;
    public final NetworkRequester owner;
    public final String message;

    public ShowMessageTask(NetworkRequester networkRequester, Activity activity, String message) {
        this.owner = networkRequester;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // The dialog is created once and stored on the requester. Later runs reuse the dialog
        // built with the first activity, even when a different activity is passed.
        if (NetworkRequester.getLoadingDialog(this.owner) == null) {
            NetworkRequester.setLoadingDialog(this.owner, new LoadingDialog(this.activity));
        }
        // A null message selects the loading view without text.
        if (this.message == null) {
            NetworkRequester.getLoadingDialog(this.owner).showLoading();
        } else {
            NetworkRequester.getLoadingDialog(this.owner).showLoadingWithText(this.message);
        }
    }
}
