/*
 * Shows a horizontal title bar, inflated from a layout, with a back button, a title and a close
 * button. The type string decides which of the two buttons is shown, and one listener serves both
 * buttons.
 */
package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

/**
 * 공통 타이틀 바: '이전' 버튼, 제목, '닫기' 버튼.
 * 타이틀 바 타입이 "close"이면 '닫기' 버튼을, 그 외에는 '이전' 버튼을 보여준다.
 * 버튼을 누르면 setOnClickListener로 받은 리스너에 버튼(btn_title_back / btn_title_close)이 전달된다.
 */
public class CommTitleBar extends LinearLayout {
    private static final String TYPE_CLOSE = "close";

    private final View backButton;
    private final View closeButton;
    private final TextView titleView;

    public CommTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.comm_title_bar, this, true);
        backButton = findViewById(R.id.btn_title_back);
        closeButton = findViewById(R.id.btn_title_close);
        titleView = findViewById(R.id.tv_title);
        // Starts in back-button mode. The back button is shown, and the close button is INVISIBLE,
        // so it still takes its space.
        setTitleBarType("");
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleBarType(String type) {
        // Calling equalsIgnoreCase on the constant means a null type gives false rather than
        // throwing. Null, empty or any other text selects back-button mode, and "CLOSE" in any
        // case selects close mode.
        boolean close = TYPE_CLOSE.equalsIgnoreCase(type);
        backButton.setVisibility(close ? GONE : VISIBLE);
        closeButton.setVisibility(close ? VISIBLE : INVISIBLE);
    }

    /**
     * The listener is set only on the two buttons, so a tap on the title or the bar reaches no
     * listener. The receiver tells the buttons apart by the View it is given.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
        closeButton.setOnClickListener(listener);
    }
}
