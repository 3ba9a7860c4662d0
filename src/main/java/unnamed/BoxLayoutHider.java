/*
 * Debounced click handler that sets the given LinearLayout to View.GONE, removing it from the
 * layout. The base class decides when onDebouncedClick is called.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class BoxLayoutHider extends DebouncedClickListener {

    public final GiftBoxActivity activity;
    public final LinearLayout layout;

    public BoxLayoutHider(GiftBoxActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        layout.setVisibility(View.GONE);
    }
}
