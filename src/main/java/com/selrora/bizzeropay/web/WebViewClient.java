package com.selrora.bizzeropay.web;

import com.brilalin.sws.log.DevLog;

import org.json.JSONException;

import unnamed.ActionErrorMessages;
import unnamed.ActionRequest;
import unnamed.ErrorDialogs;
import unnamed.WebBridgeCallback;
import unnamed.WebViewFragment;

/**
 * 웹 화면의 브릿지 리스너
 * 웹 액션 중 화면에서 처리하는 액션(forward)과 브릿지 오류 응답을 처리한다.
 */
public class WebViewClient implements WebBridgeCallback {

    private final String logTag = this.getClass().getSimpleName();

    private final WebViewFragment host;

    public WebViewClient(WebViewFragment host) {
        this.host = host;
    }

    /**
     * 화면으로 넘어온 액션 : 어떤 코드가 어떤 화면 작업인지 원본 코드에 남아 있지 않아 브릿지 오류로 응답한다.
     * (남은 흔적 : WebEventHandler - zero_user_auth(UserAuthMessage) 응답으로 PinTranVerifyActivity(8448) 를 열고,
     * 그 결과(8450)는 WebActivity.onActivityResult 가 페이지 콜백으로 돌려준다. 어느 코드가 이 요청을 보내는지는 알 수 없다.)
     */
    @Override
    public void handleRequest(ActionRequest request) throws JSONException {
        DevLog.iLog(logTag, request.getActionName());

        host.getWebView().getBridge().sendErrorResponse(request, ActionErrorMessages.ERR_CODE_1, ActionErrorMessages.UNDEFINED_CODE_MSG);
    }

    /**
     * 브릿지 오류 응답 표시
     */
    @Override
    public void notify(String title, String errorCode, String errorMsg) {
        DevLog.eLog(logTag, title + errorCode + errorMsg);
        ErrorDialogs.showMessage(host.getActivity(), errorMsg, errorCode, null);
    }

    @Override
    public void setFlag(String key, boolean flag) {
        // 화면 리스너는 플래그를 쓰지 않음
    }

    public static WebViewFragment getHost(WebViewClient client) {
        return client.host;
    }

    public static String getLogTag(WebViewClient client) {
        return client.logTag;
    }
}
