package com.selrora.bizzeropay.ui;

import android.content.Intent;
import android.os.Bundle;

import com.selrora.bizzeropay.web.ui.WebActivity;

import unnamed.ErrorDialogs;
import unnamed.UpdateManager;

/**
 * 메인 웹 액티비티
 * 서버로 부터 받은 url 정보를 이용해서 웹 뷰 초기화 및 데이터를 세팅 한다
 */
public class StartAppActivity extends WebActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String url;

        try {
            url = UpdateManager.getInstance().getSession().getPinInfo().getIntroUrl();
        } catch (Exception e) {
            ErrorDialogs.logException(e);
            url = "";
        }

        Intent extra = getIntent();
        extra.putExtra("EXTRA_WEB_VIEW_URL", url);
        setIntent(extra);

        super.onCreate(savedInstanceState);
    }
}
