/*
 * Stand-in for the Kakao link SDK (com.kakao.*), which no registry serves: a template is built as
 * given and sent on as a plain-text share intent (ACTION_SEND) instead of through KakaoTalk.
 */
package com.kakao.kakaolink.v2;

import android.content.Intent;

/** A sent link: the share intent it went out as. */
public class KakaoLinkResponse {
    private final Intent intent;

    public KakaoLinkResponse(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
