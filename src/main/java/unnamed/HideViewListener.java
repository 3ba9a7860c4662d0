/*
 * Debounced click listener that sets the given layout to GONE, which removes it from the layout
 * instead of only hiding it; GiftSendButtonListener uses it for the reject-to-cancel button of the
 * purchase-gift panel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class HideViewListener extends DebouncedClickListener {
    public final GiftSendButtonListener parentHolder;
    public final LinearLayout layout;

    public HideViewListener(GiftSendButtonListener parentHolder, LinearLayout layout) {
        this.parentHolder = parentHolder;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View v) {
        layout.setVisibility(View.GONE);
    }
}
