package unnamed;


import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selrora.bizzeropay.web.WebViewClient;
import com.selrora.bizzeropay.web.ui.CommWebView;

import com.brilalin.sws.log.DevLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 웹 컨테이너 : 웹 화면의 CommWebView 를 담고, 인자(EXTRA_WEB_VIEW_URL, EXTRA_WEB_POST_PARAM)의 주소를 띄운다.
 * 브릿지가 화면으로 넘기는 액션은 WebViewClient 가 처리한다.
 */
public class WebViewFragment extends Fragment {

    private final String logTag = this.getClass().getSimpleName();

    private CommWebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new CommWebView(inflater.getContext());
        webView.getBridge().setListener(new WebViewClient(this));
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        String url = args.getString("EXTRA_WEB_VIEW_URL");
        String postParam = args.getString("EXTRA_WEB_POST_PARAM");
        DevLog.iLog(logTag, url);

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 서버 주소가 없는 경로는 웹 서버 주소에 붙인다
        if (!URLUtil.isNetworkUrl(url)) {
            url = AppConfig.WEB_URL + (url.startsWith("/") ? url.substring(1) : url);
        }

        if (TextUtils.isEmpty(postParam)) {
            webView.loadUrl(url);
        } else {
            webView.postUrl(url, postParam.getBytes());
        }
    }

    public CommWebView getWebView() {
        return webView;
    }

    public static String getTag(WebViewFragment fragment) {
        return fragment.logTag;
    }

    /** Answers the page's bridge call with the location, when the location request found one. */
    public void onLocationReceived(Location location) {
        try {
            JSONObject data = new JSONObject();
            data.put("latitude", location.getLatitude());
            data.put("longitude", location.getLongitude());
            webView.getBridge().sendCallback("", "", data, true, "", "");
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
        }
    }

    /** Answers the page's bridge call with a result and no data (e.g. the location request failed). */
    public static void sendCallbackFromStatic(WebViewFragment fragment, boolean result, String requestKey,
                                              String actionName, String errorMsg) {
        fragment.webView.getBridge().sendCallback(requestKey, actionName, new JSONObject(), result, "", errorMsg);
    }
}
