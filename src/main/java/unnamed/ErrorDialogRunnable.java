/*
 * Runnable that reports a web view load error. It builds a message from the error code and
 * description, appends the failing URL when CookieUtil.cookieEnabled is set, and shows the result
 * as a dialog, or as a toast if the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;

public class ErrorDialogRunnable
        implements Runnable
{
    public final JexWebView view;
    public final String errorCode;
    public final String description;
    public final String failingUrl;
    public final Activity activity;

    @Override
    public void run()
    {
        String message = new StringBuilder().insert(0, JexBaseWebAction.xorDecode("")).append(this.errorCode).append(DefaultScreen.decodeText("")).append(this.description).toString();
        if (CookieUtil.cookieEnabled) {
            message = new StringBuilder().insert(0, message).append(JexBaseWebAction.xorDecode("")).append(this.failingUrl).toString();
        }
        // A dialog needs a live window, so a finishing activity gets a toast instead.
        if (this.activity.isFinishing())
        {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, message, 0).show();
            return;
        }
        // The button label comes from android.R.string.ok. DialogClickListener receives this
        // runnable so it can reach the fields above.
        this.view.showDialog("", message, false, null, new DialogClickListener(this), this.view.getActivity().getString(android.R.string.ok));
    }

    public ErrorDialogRunnable(JexWebView view, String errorCode, String description, String failingUrl, Activity activity)
    {
        this.view = view;
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
        this.activity = activity;
    }
}
