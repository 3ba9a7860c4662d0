/*
 * Relays a button press in a web page's JavaScript dialog back to the WebView's pending JsResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.brilalin.jex.JexWebChromeClient;

public class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final JexWebChromeClient client;
    public final JsResult result;

    public JsDialogClickListener(JexWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; any other button,
        // such as neutral, leaves the JsResult unanswered.
        if (which == -1) {
            this.result.confirm();
        } else {
            if (which == -2) {
                this.result.cancel();
            }
        }
    }
}
