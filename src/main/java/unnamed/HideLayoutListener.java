/*
 * Debounced click handler that hides the given LinearLayout when its view is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class HideLayoutListener extends DebouncedClickListener
{
    public final GiftBoxActivity activity;
    public final LinearLayout layout;
    
    public HideLayoutListener(GiftBoxActivity activity, LinearLayout layout)
    {
        this.activity = activity;
        this.layout = layout;
    }
    
    public void onDebouncedClick(View view)
    {
        // 8 is View.GONE, so the layout is hidden and also stops taking space in its parent.
        this.layout.setVisibility(8);
    }
}
