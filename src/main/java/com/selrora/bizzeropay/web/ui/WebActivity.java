/*
 * Screen that hosts a single WebViewFragment in its container and passes its intent extras to that
 * fragment as arguments. Back presses go to the web view instead of the activity. Successful
 * results from request 8450 are fed back through onNewIntent.
 */
package com.selrora.bizzeropay.web.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;

import unnamed.WebViewFragment;

/**
 * 공통 웹 액티비티
 * 인텐트로 받은 주소(EXTRA_WEB_VIEW_URL, EXTRA_WEB_POST_PARAM)를 웹 컨테이너에 띄우고,
 * 타이틀 바는 EXTRA_CONTENT_TITLE(_TYPE) 으로 채운다.
 */
public class WebActivity extends BaseActivity {

    public WebViewFragment webContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        setupTitleBarDefault(R.id.comm_title_bar);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A restored fragment is looked up first, so that after recreation the existing one is
        // reused and no second fragment is added on top of it.
        webContainer = (WebViewFragment) fragmentManager.findFragmentById(R.id.fl_web_container);
        if (webContainer == null) {
            webContainer = new WebViewFragment();
            webContainer.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment at once, so webContainer is in place before onCreate
            // returns.
            fragmentManager.beginTransaction().add(R.id.fl_web_container, webContainer).commitNow();
        }
    }

    /**
     * 결제 비밀번호 확인(8448) 결과 : 돌려받은 콜백(EXTRA_WEB_CALLBACK[_DATA])을 새 인텐트처럼 페이지로 전달
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code compared is 8450 (8448 + 2). A cancelled result or a missing data intent is
        // ignored.
        if (requestCode == 8448 + 2 && resultCode == RESULT_OK && data != null) {
            onNewIntent(data);
        }
    }

    @Override
    public void onBackPressed() {
        // The activity never finishes here by itself, because every back press goes to the web
        // view.
        webContainer.getWebView().handleBackKey();
    }
}
