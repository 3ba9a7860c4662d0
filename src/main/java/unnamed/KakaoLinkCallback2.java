/*
 * Response callback for a link-share request started by a share action. On failure it shows a
 * short toast with the error message and the error code joined by decoded text. Success does
 * nothing. The toast uses the host activity's application context.
 */
package unnamed;

import android.widget.Toast;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

public class KakaoLinkCallback2 extends ResponseCallback<KakaoLinkResponse> {
    public final GiftKakaoShareAction host;

    public KakaoLinkCallback2(GiftKakaoShareAction host) {
        this.host = host;
    }

    @Override
    public void onFailure(ErrorResult errorResult) {
        Toast.makeText(this.host.activity.getApplicationContext(), errorResult.getErrorMessage() + RefundOrder.decode("") + errorResult.getErrorCode() + PagedList.decodeXor(""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(KakaoLinkResponse result) {

    }
}
