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
        DevLog.iLog(WebViewFragment.getTag(owner), UiHelper.xorDecode("") + trName);
        DevLog.iLog(WebViewFragment.getTag(owner), SettingsHolder.xorDecode((Object) "") + object);

        try {
            if ( "".equals(trName) ) {
                ResponseMessage3 response = new ResponseMessage3(object);
                if (response.getResCode().equals("0000")) {

                    JSONObject resultJson = new JSONObject();
                    resultJson.put(UiHelper.xorDecode(""), SettingsHolder.xorDecode((Object)""));
                    resultJson.put(UiHelper.xorDecode(""), response.getRawBody());

                    owner.getWebView().getBridge().sendResult(url, URLEncoder.encode(resultJson.toString(), SettingsHolder.xorDecode((Object)"")));
                }else{

                    JSONObject resultJson = new JSONObject();
                    resultJson.put(UiHelper.xorDecode(""), "");
                    resultJson.put(SettingsHolder.xorDecode((Object)""), "");

                    owner.getWebView().getBridge().sendResult(url, URLEncoder.encode(resultJson.toString(), UiHelper.xorDecode("")));

                    ErrorDialogs.showMessageDialog(owner.getActivity(), response.getResMessage(), new NoOpDialogClickListener2(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GiftCallbackHandler(WebViewFragment fragment, String str) {
        owner = fragment;
        url = str;
    }
}
