/*
 * On a click, opens WebActivity on the /zero_gift_join.act page with a content title type extra.
 * The activity is started for a result with request code 8480, so GiftBoxPinActivity's result
 * handling must check that same code to pick up the outcome.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxPinActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;

public class GiftJoinClickListener2 extends DebouncedClickListener {

    public final GiftBoxPinActivity activity;

    public GiftJoinClickListener2(GiftBoxPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("EXTRA_WEB_VIEW_URL", "/zero_gift_join.act");
        intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", ResponseBody2.decodeText(""));
        activity.startActivityForResult(intent, 8480);
    }
}
