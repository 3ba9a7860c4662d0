/*
 * Plain EditText that clears focus on a back key seen before the keyboard and hands the trimmed
 * text to an optional listener. Returning false lets the key continue, so the keyboard still
 * closes.
 */
package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import unnamed.StringCallback;

/**
 * onKeyPreIme에서 KEYCODE_BACK 발생시 clearFocus 하고 입력값을 keyBackListener로 전달한 뒤 false 반환하도록 구현
 */
public class CustomEditText extends EditText {

    private Context context;

    /**
     * Optional; when it is null the back key only clears focus. It is set through
     * setKeyBackListener.
     */
    private StringCallback keyBackListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomEditText(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();

            if (keyBackListener != null) {
                // The text is trimmed, so input made only of spaces arrives as an empty string.
                keyBackListener.onResult(getText().toString().trim());
            }

            return false;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setKeyBackListener(StringCallback keyBackListener) {
        this.keyBackListener = keyBackListener;
    }
}
