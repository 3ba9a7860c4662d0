package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.jex.ui.JexWebView;

public class ErrorDialogRunnable
        implements Runnable
{
    public final JexWebView view;
    public final String firstMessage;
    public final String secondMessage;
    public final String thirdMessage;
    public final Activity activity;

    @Override
    public void run()
    {
        String message = new StringBuilder().insert(0, JexBaseWebAction.xorDecode("")).append(this.firstMessage).append(DefaultScreen.decodeText("")).append(this.secondMessage).toString();
        if (CookieUtil.cookieEnabled) {
            message = new StringBuilder().insert(0, message).append(JexBaseWebAction.xorDecode("")).append(this.thirdMessage).toString();
        }
        if (this.activity.isFinishing())
        {
            Toast.makeText(this.activity, message, 0).show();
            return;
        }
        this.view.showDialog("", message, false, null, new DialogClickListener(this), this.view.getActivity().getString(android.R.string.ok));
    }

    public ErrorDialogRunnable(JexWebView paramJexWebView, String paramString1, String paramString2, String paramString3, Activity paramActivity)
    {
        this.view = paramJexWebView;
        this.firstMessage = paramString1;
        this.secondMessage = paramString2;
        this.thirdMessage = paramString3;
        this.activity = paramActivity;
    }
}
