/*
 * Handles a tap on a rolling banner in the main fragment. It first sends a banner-click report
 * over the network, then logs an analytics event when the banner URL contains a marker. Finally it
 * opens the banner target according to its URL type: the in-app WebActivity, an external intent on
 * the parsed URL, or a menu entry dispatched through the main fragment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.selrora.bizzeropay.ui.banner.RollingBanner;
import com.selrora.bizzeropay.ui.brand.model.RecentData;
import com.selrora.bizzeropay.web.ui.WebActivity;

public class BannerClickListener2 implements View.OnClickListener {
    public final String requestType;
    public final MainFragment host;
    public final String requestTitle;
    public final RollingBanner banner;

    @Override
    public void onClick(View view) {

        try { //배너 클릭 정보 전송

            // The report carries the constructor's title and type; a failure while sending is only
            // printed, so the logging and navigation steps still run.
            TxRequest request = new TxRequest();
            request.putSecondField(RecentData.xorDecode(""));
            request.putFirstField(requestTitle);
            request.putThirdField(requestType);
            NetworkRequester networkRequester = new NetworkRequester(host.getContext(), null);
            networkRequester.request("", request, false);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        String url = banner.getBannerUrl();
        String urlType = banner.getBannerUrlType();

        if (banner.getBannerUrl().contains(BannerStrings.decode((Object) ""))) {
            //배너 URL 파라미터의 배너 타입으로 이벤트 기록
            String bannerType = banner.getBannerUrl().split(RecentData.xorDecode(""))[1];
            Analytics.getInstance(host.getContext()).logEvent("main_lower_banner_B" + bannerType);
        }

        // Stops with no navigation when the URL is empty and the type matches the decoded value.
        if (TextUtils.isEmpty(url) && BannerStrings.decode((Object) "").equals(urlType)) return;

        // Navigation errors, such as startActivity throwing ActivityNotFoundException when nothing
        // handles the intent, are logged through ErrorDialogs instead of escaping the click
        // handler.
        try {
            if ("".equals(urlType)) {
                Intent intent = new Intent(host.getContext(), WebActivity.class);
                intent.putExtra("EXTRA_WEB_VIEW_URL", url);
                intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", RecentData.xorDecode(""));
                host.startActivity(intent);
            } else if ("".equals(urlType)) {
                Intent intent = new Intent(BannerStrings.decode((Object) ""), Uri.parse(url));
                host.startActivity(intent);
            } else if ("".equals(urlType)) {
                // The menu entry is looked up by key on the fragment and then dispatched as if the
                // user had picked it.
                RecordNode menu = MainFragment.lookupMenuItem(host, RecentData.xorDecode(""));
                MainFragment.dispatchMenuClick(host, menu);
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    public BannerClickListener2(MainFragment host, String requestTitle, String requestType, RollingBanner banner) {
        this.host = host;
        this.requestTitle = requestTitle;
        this.requestType = requestType;
        this.banner = banner;
    }
}
