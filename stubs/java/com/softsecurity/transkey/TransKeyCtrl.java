/*
 * Stand-in for the TransKey secure keypad SDK (com.softsecurity.transkey), which no registry serves.
 * The keypad the SDK draws inside the app's own screen. The stand-in draws a plain number pad (keys
 * in their usual order, no encryption): the "cipher data" it hands back is the digits as typed.
 */
package com.softsecurity.transkey;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TransKeyCtrl {
    /** The extra of the done() intent that holds the input. */
    public static final String EXTRA_CIPHER_DATA = "transkey.cipher_data";

    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "<"}};

    private final Context context;
    private final StringBuilder input = new StringBuilder();
    private ViewGroup keypadContainer;
    private TextView inputView;
    private int maxLength;
    private ITransKeyActionListener listener;

    public TransKeyCtrl(Context context) {
        this.context = context;
    }

    /** Binds the keypad to its container, the field that shows one mark per digit, and the listener. */
    public void init(ViewGroup keypadContainer, TextView inputView, int maxLength, ITransKeyActionListener listener) {
        this.keypadContainer = keypadContainer;
        this.inputView = inputView;
        this.maxLength = maxLength;
        this.listener = listener;
    }

    /** Shows the keypad (the stand-in has one type: the number pad). */
    public void showKeypad(int keypadType) {
        if (keypadContainer.getChildCount() == 0) {
            keypadContainer.addView(buildPad());
        }
        keypadContainer.setVisibility(View.VISIBLE);
    }

    /** Drops what was typed so far. */
    public void clearKeypad() {
        input.setLength(0);
        showInput();
    }

    private View buildPad() {
        LinearLayout pad = new LinearLayout(context);
        pad.setOrientation(LinearLayout.VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                button.setGravity(Gravity.CENTER);
                button.setEnabled(!key.isEmpty());
                button.setOnClickListener(v -> onKey(key));
                line.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            pad.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return pad;
    }

    private void onKey(String key) {
        if ("<".equals(key)) {
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
            showInput();
            return;
        }
        if (input.length() >= maxLength) return;
        input.append(key);
        showInput();
        if (input.length() == maxLength) {
            Intent data = new Intent();
            data.putExtra(EXTRA_CIPHER_DATA, input.toString());
            input.setLength(0);
            if (listener != null) listener.done(data);
        }
    }

    private void showInput() {
        if (inputView == null) return;
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < input.length(); i++) marks.append('\u25CF');
        inputView.setText(marks.toString());
    }
}
