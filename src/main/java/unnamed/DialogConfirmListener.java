/*
 * Dialog button handler for a web page's JavaScript confirm prompt: the positive button confirms
 * the JsResult, and any other button leaves it unanswered in this handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.brilalin.jex.JexWebChromeClient;

public class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final JexWebChromeClient client;
    public final JsResult result;

    public DialogConfirmListener(JexWebChromeClient client, JsResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            result.confirm();
        }
    }
}
