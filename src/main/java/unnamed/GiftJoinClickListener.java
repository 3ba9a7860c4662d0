/*
 * Handles a debounced tap by hiding the given layout, then starting WebActivity for a result with
 * request code 8480, which the activity's onActivityResult receives when the page closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;

// Join button of the gift box's join guide: closes the guide and opens the join page (result 8480)
public class GiftJoinClickListener extends DebouncedClickListener {

    public final GiftBoxActivity activity;
    public final LinearLayout layout;

    public GiftJoinClickListener(GiftBoxActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Hidden before the launch, so the guide is already gone when the user comes back from the
        // web page.
        layout.setVisibility(View.GONE);
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", "/zero_gift_join.act");
        intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", ResponseBody2.decodeText(""));
        activity.startActivityForResult(intent, 8480);
    }
}
