/*
 * A Runnable that gives a view focus and then asks the input method manager to show the soft
 * keyboard for it, so the request can be posted and run later.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {
    public final InputFragment host;
    public final View view;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable(InputFragment fragment, View view, InputMethodManager manager) {
        this.host = fragment;
        this.view = view;
        this.inputMethodManager = manager;
    }

    @Override
    public void run() {
        // Focus comes first because showSoftInput acts on the focused view; on an unfocused view
        // the keyboard may not appear.
        this.view.requestFocus();
        this.inputMethodManager.showSoftInput(this.view, 0);
    }
}
