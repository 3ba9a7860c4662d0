/*
 * Handles the outcome of a KakaoLink send started from the web view: success is ignored, and
 * failure shows a short toast on the host activity.
 */
package unnamed;

import android.widget.Toast;

import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.selrora.bizzeropay.web.WebViewClient;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

public class KakaoLinkCallback extends ResponseCallback<KakaoLinkResponse> {

    public final WebViewClient client;

    public KakaoLinkCallback(WebViewClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(KakaoLinkResponse result) {
    }

    @Override
    public void onFailure(ErrorResult errorResult) {
        // The toast text is the error message, a separator, the numeric error code and a trailing
        // text; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(WebViewClient.getHost(this.client).getActivity(), new StringBuilder().insert(0, errorResult.getErrorMessage()).append(RecvData.decodeString((Object) "")).append(errorResult.getErrorCode()).append(ObjectUtils.xorDecode("")).toString(), 0).show();
    }
}
