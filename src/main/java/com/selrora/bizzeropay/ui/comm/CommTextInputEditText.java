/*
 * Material text input that drops its focus when the back key arrives before the keyboard handles
 * it. It then returns false so the key still travels on and the keyboard closes as usual, while
 * all other keys get the default handling.
 */
package com.selrora.bizzeropay.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * onKeyPreIme에서 KEYCODE_BACK 발생시 clearFocus 하고 false 반환하도록 구현
 */
public class CommTextInputEditText extends TextInputEditText {

    public CommTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommTextInputEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();

            return false;
        }

        return super.onKeyPreIme(keyCode, event);
    }
}
