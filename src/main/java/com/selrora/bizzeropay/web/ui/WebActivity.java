package com.selrora.bizzeropay.web.ui;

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
        webContainer = (WebViewFragment) fragmentManager.findFragmentById(R.id.fl_web_container);
        if (webContainer == null) {
            webContainer = new WebViewFragment();
            webContainer.setArguments(getIntent().getExtras());
            fragmentManager.beginTransaction().add(R.id.fl_web_container, webContainer).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        webContainer.getWebView().handleBackKey();
    }
}
