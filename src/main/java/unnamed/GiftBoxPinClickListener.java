/*
 * On a debounced click, first checks whether the user has finished joining. If not, it shows the
 * join view; only a completed join goes on to open the gift box PIN screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;

public class GiftBoxPinClickListener extends DebouncedClickListener {
    public final GiftBoxActivity activity;

    public GiftBoxPinClickListener(GiftBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        if (!GiftBoxActivity.isJoinCompleted(activity)) {
            activity.showJoinView();
            return;
        }

        Intent intent = new Intent(activity, GiftBoxPinActivity.class);
        // Request code 10256 identifies this launch when the result comes back to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 10256);
    }
}
