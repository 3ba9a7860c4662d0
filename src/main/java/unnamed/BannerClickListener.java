/*
 * Handles a tap on a main-screen rolling banner in three steps. It first sends a tracking
 * transaction that carries the tracking id. It then logs an analytics event when the banner URL
 * contains a marker. Last, it opens the banner's target according to its URL type. The first and
 * last steps catch their own exceptions, so a failed tracking call does not block navigation.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.selrora.bizzeropay.ui.banner.RollingBanner;
import com.selrora.bizzeropay.web.ui.WebActivity;

public class BannerClickListener extends DebouncedClickListener {

    public final String trackingId;
    public final MainFragment host;
    public final RollingBanner banner;

    public BannerClickListener(MainFragment host, String trackingId, RollingBanner banner) {
        super();
        this.host = host;
        this.trackingId = trackingId;
        this.banner = banner;
    }

    @Override
    public void onDebouncedClick(View v) {
        // A tracking failure is only printed, so the analytics and navigation steps below still
        // run.
        try {
            String trCode = AppDataStore.decode("");
            TxRequest request = new TxRequest();
            request.putSecondField(trCode);
            request.putFirstField("");
            request.putThirdField(trackingId);

            NetworkRequester presenter = new NetworkRequester(host.getContext(), null);
            presenter.request("", request, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = banner.getBannerUrl();
        String type = banner.getBannerUrlType();

        // The event name is the fixed prefix plus the second piece of the split URL, so the URL
        // must yield at least two pieces here.
        if (banner.getBannerUrl().contains(AlertDialogFactory.decode(""))) {
            String[] urlSplitData = banner.getBannerUrl().split(AppDataStore.decode(""));
            String urlFilterEventData = urlSplitData[1];
            String eventData = "main_top_banner_B" + urlFilterEventData;
            Analytics.getInstance(host.getContext()).logEvent(eventData);
        }

        if (!TextUtils.isEmpty(url) || !AlertDialogFactory.decode("").equals(type)) {
            try {
                // The branches are tested in order and the first match wins. They open the in-app
                // web screen with the URL, start an intent with the URL as its data, or look up a
                // menu entry and dispatch it as a click. Any other type does nothing.
                if ("".equals(type)) {
                    Intent intent = new Intent(host.getContext(), WebActivity.class);
                    intent.putExtra("EXTRA_WEB_VIEW_URL", url);
                    intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", AppDataStore.decode(""));
                    host.startActivity(intent);
                }
                else if ("".equals(type)) {
                    Intent in = new Intent(AlertDialogFactory.decode(""), Uri.parse(url));
                    host.startActivity(in);
                }
                else if ("".equals(type)) {
                    RecordNode item = MainFragment.lookupMenuItem(host, AppDataStore.decode(""));
                    MainFragment.dispatchMenuClick(host, item);
                }
            } catch (Exception e) {
                ErrorDialogs.logException(e);
            }
        }
    }
}
