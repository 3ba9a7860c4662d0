/*
 * Handles IntroActivity's update dialog. The positive button opens a market link and exits the
 * app. Any other button continues the intro flow.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selrora.bizzeropay.ui.IntroActivity;
import com.selrora.bizzeropay.ui.brand.model.RecentData;

public class MarketLinkClickListener implements DialogInterface.OnClickListener{
    public final IntroActivity activity;
    public final String url;

    public MarketLinkClickListener(IntroActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                try {
                    Intent marketIntent;
                    // An empty url falls back to a link built from a fixed prefix and this app's
                    // package name; otherwise the given url is opened as it is.
                    if (TextUtils.isEmpty(url))
                        marketIntent = new Intent(IntentStrings.decodeXor(""), Uri.parse(RecentData.xorDecode("") + activity.getPackageName()));
                    else
                        marketIntent = new Intent(IntentStrings.decodeXor(""), Uri.parse(url));
                    activity.startActivity(marketIntent);
                    activity.exitApp();
                } catch (Exception e) {
                    ErrorDialogs.showError(activity, e, null);
                }
                break;

            // Negative, neutral or any other button skips the update and resumes the initial flow.
            default:
                IntroActivity.accessRunInitialFlow(activity);
                break;
        }
    }
}
