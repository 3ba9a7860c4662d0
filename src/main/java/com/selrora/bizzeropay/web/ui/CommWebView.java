package com.selrora.bizzeropay.web.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.brilalin.jex.ui.JexWebView;

/**
 * 앱 공통 웹뷰
 */
public class CommWebView extends JexWebView {

    public CommWebView(Context context) {
        this(context, null);
    }

    public CommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
