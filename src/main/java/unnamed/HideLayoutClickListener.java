/*
 * Debounced click handler that hides the given layout with GONE, which also removes the space it
 * took.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class HideLayoutClickListener extends DebouncedClickListener {
    public final GiftSendButtonListener owner;
    public final LinearLayout layout;

    public HideLayoutClickListener(GiftSendButtonListener owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View v) {
        layout.setVisibility(View.GONE);
    }
}
