/*
 * A debounced click handler that hides the LinearLayout it was given by setting it to GONE. The
 * GiftSendButtonListener host is stored next to the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class HideLayoutClickListener2 extends DebouncedClickListener {
    public final GiftSendButtonListener host;
    public final LinearLayout layout;

    public HideLayoutClickListener2(GiftSendButtonListener fragment, LinearLayout layout) {
        this.host = fragment;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.layout.setVisibility(View.GONE);
    }
}
