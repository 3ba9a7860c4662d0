/*
 * When clicked, opens the gift order's web page in WebActivity, passing the URL and a title type
 * as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;

public class GiftOrderWebClickHandler extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;
    public final GiftReceiveMessage giftOrder;

    @Override
    public void onDebouncedClick(View v) {
        try {
            Intent intent = new Intent(this.activity, WebActivity.class);
            StringBuilder builder = new StringBuilder();
            String value = AppConfig.baseUrl;
            // AppConfig.baseUrl is joined with no separator, so it must end with one. Order id 123
            // gives baseUrl followed by "WEB_PUB_0001_03.act?ORDER_ID=123".
            String url = builder.insert(0, value).append("WEB_PUB_0001_03.act?ORDER_ID=").append(this.giftOrder.getBuyOrderId()).toString();
            intent.putExtra("EXTRA_WEB_VIEW_URL", url);
            value = RefundOrder.decode("");
            intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", value);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public GiftOrderWebClickHandler(GiftBoxSendActivity activity, GiftReceiveMessage giftOrder) {
        this.activity = activity;
        this.giftOrder = giftOrder;
    }
}
