/*
 * Receives transaction results for a web view fragment and reports them back to the page. It calls
 * the JavaScript callback named in url through the web view bridge. A success code sends a JSON
 * object holding the raw response body. Any other code sends a JSON object with empty values and
 * also shows the server's message in a dialog. The JSON text is URL-encoded before it reaches the
 * bridge, and results for other transaction names are ignored.
 */
package unnamed;

import android.content.Context;

import com.brilalin.sws.log.DevLog;

import java.net.URLEncoder;

import org.json.JSONObject;

public class GiftCallbackHandler implements TxResultCallback {
    public final WebViewFragment owner;
    public final String url;

    @Override
    public void onTxEvent(Context context, String trName, String result, Object extra) {}

    @Override
    public void onTxResult(Context context, String trName, Object object) {
        DevLog.iLog(WebViewFragment.getTag(owner), AlertDialogFactory.decode("") + trName);
        DevLog.iLog(WebViewFragment.getTag(owner), SettingsHolder.unscramble((Object) "") + object);

        // Any exception here, including a JSON or encoding failure, is only printed. The page then
        // receives no callback at all.
        try {
            if ( "".equals(trName) ) {
                ResponseMessage3 response = new ResponseMessage3(object);
                // "0000" is the only result code treated as success.
                if (response.getResCode().equals("0000")) {

                    JSONObject resultJson = new JSONObject();
                    resultJson.put(AlertDialogFactory.decode(""), SettingsHolder.unscramble((Object)""));
                    resultJson.put(AlertDialogFactory.decode(""), response.getRawBody());

                    owner.getWebView().getBridge().invokeJs(url, URLEncoder.encode(resultJson.toString(), SettingsHolder.unscramble((Object)"")));
                }else{

                    JSONObject resultJson = new JSONObject();
                    resultJson.put(AlertDialogFactory.decode(""), "");
                    resultJson.put(SettingsHolder.unscramble((Object)""), "");

                    owner.getWebView().getBridge().invokeJs(url, URLEncoder.encode(resultJson.toString(), AlertDialogFactory.decode("")));

                    ErrorDialogs.showMessageDialog(owner.getActivity(), response.getResMessage(), new NoOpDialogClickListener2(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GiftCallbackHandler(WebViewFragment fragment, String callbackName) {
        owner = fragment;
        url = callbackName;
    }
}
