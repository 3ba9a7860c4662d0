/*
 * Stand-in for the Kakao link SDK (com.kakao.*), which no registry serves: a template is built as
 * given and sent on as a plain-text share intent (ACTION_SEND) instead of through KakaoTalk.
 */
package com.kakao.kakaolink.v2;

/** A sent link. */
public class KakaoLinkResponse {
}
