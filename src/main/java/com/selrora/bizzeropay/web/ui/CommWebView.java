/*
 * Web view that adds two action handlers, the app default actions and the brand gift actions, to
 * its bridge when it is built, so pages loaded in it can call either set.
 */
package com.selrora.bizzeropay.web.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.selrora.bizzeropay.web.action.AppDefaultAction;
import com.selrora.bizzeropay.web.action.BrandGiftAction;
import com.brilalin.jex.ui.JexWebView;

/**
 * 앱 공통 웹뷰 : 앱의 기본 웹 액션(AppDefaultAction)을 브릿지에 등록한다.
 */
public class CommWebView extends JexWebView {

    public CommWebView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors reach this one, because the one-argument form passes null attributes. The
     * registrations therefore happen for every instance, right after the parent has set up its
     * bridge.
     */
    public CommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        getBridge().registerActions(new AppDefaultAction(getBridge()));
        getBridge().registerActions(new BrandGiftAction(getBridge()));
    }
}
