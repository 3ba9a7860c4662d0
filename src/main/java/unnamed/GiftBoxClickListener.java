/*
 * Debounced click handler on the main fragment that opens the gift box screen with an explicit
 * intent for GiftBoxActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;

public class GiftBoxClickListener extends DebouncedClickListener {
    public final MainFragment fragment;

    @Override
    public void onDebouncedClick(View v) {
        // The activity is used only as the intent's context; the fragment itself starts the
        // screen.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, GiftBoxActivity.class);
        fragment.startActivity(intent);
    }

    public GiftBoxClickListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
