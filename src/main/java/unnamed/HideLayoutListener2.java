/*
 * A debounced click handler that hides the given LinearLayout by setting it to GONE.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class HideLayoutListener2 extends DebouncedClickListener {
		public final GiftBoxActivity activity;
		public final LinearLayout layout;

		@Override
		public void onDebouncedClick(View v) {
			// GONE, unlike INVISIBLE, also removes the layout's space, so nearby views reflow.
			layout.setVisibility(View.GONE);
		}

		public HideLayoutListener2(GiftBoxActivity activity, LinearLayout layout) {
			this.activity = activity;
			this.layout = layout;
		}
}
