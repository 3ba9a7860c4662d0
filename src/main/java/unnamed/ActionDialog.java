/*
 * Builds a non-cancelable dialog from a layout resource and wires its buttons to dismiss click
 * handlers. The constructor fixes the layout, the button count and a callback, and onCreate reads
 * them when it sets up the views. The callback is only stored here and read back through
 * getCallback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

import java.util.Objects;

public class ActionDialog extends Dialog {

    private int layoutRes = 0;
    private int buttonCount = 0;
    private ActionCallback callback = null;
    private TextView completeButton;
    private TextView cancelButton;

    public ActionDialog(Context context, int layoutRes, int buttonCount, ActionCallback callback) {
        super(context);
        this.layoutRes = layoutRes;
        this.buttonCount = buttonCount;
        this.callback = callback;
    }

    /**
     * Returns the callback passed to the constructor, which may be null.
     */
    public static ActionCallback getCallback(ActionDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int layoutRes = this.layoutRes;
        // Zero skips setContentView, leaving the dialog without a content layout.
        if (layoutRes != 0) {
            setContentView(layoutRes);
        }

        // The cancel button only exists in layouts with more than four buttons
        if (buttonCount > 4) {
            cancelButton = findViewById(R.id.txt_cancel);
            cancelButton.setOnClickListener(new DialogDismissHandler(this));

        }
        // The complete button is looked up whatever the button count, so every layout used here
        // must contain txt_complete or setOnClickListener fails.
        completeButton = findViewById(R.id.txt_complete);
        completeButton.setOnClickListener(new DismissClickListener2(this));

        // Replaces the default window background with a transparent one, so only the layout's own
        // drawing shows.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // The back key no longer cancels the dialog, so it closes only through code such as the
        // button listeners.
        setCancelable(false);
    }
}
