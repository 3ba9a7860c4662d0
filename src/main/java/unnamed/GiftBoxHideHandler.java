/*
 * Debounced click handler that hides the given layout with GONE, which, unlike INVISIBLE, also
 * frees the space the layout took up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class GiftBoxHideHandler extends DebouncedClickListener
{
    public final GiftBoxActivity activity;
    public final LinearLayout layout;

    public GiftBoxHideHandler(GiftBoxActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View v) {
        layout.setVisibility(View.GONE);
    }
}
