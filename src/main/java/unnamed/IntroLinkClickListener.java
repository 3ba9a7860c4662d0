/*
 * Handles the intro dialog button by starting an activity built from a decoded action and a uri,
 * then exiting the app. The uri is the stored url, or, when that is null or empty, a decoded
 * prefix joined with this app's package name.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selrora.bizzeropay.ui.IntroActivity;

public class IntroLinkClickListener implements DialogInterface.OnClickListener {
    public final IntroActivity activity;
    public final String url;

    public IntroLinkClickListener(IntroActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int clickId) {
        try {
            Intent intent;
            // TextUtils.isEmpty treats null and empty alike, so both cases pick the package-based
            // uri.
            if (TextUtils.isEmpty(this.url)) {
                intent = new Intent(
                    ApiResponse4.decode(""),
                    Uri.parse(ErrorDialogs.xorDecode("") + this.activity.getPackageName())
                );
            } else {
                intent = new Intent(
                    ApiResponse4.decode(""),
                    Uri.parse(this.url)
                );
            }
            
            this.activity.startActivity(intent);
            // exitApp runs only if startActivity did not throw; any failure, for example no
            // activity able to handle the intent, goes to the error dialog and the app stays open.
            this.activity.exitApp();
        } catch (Exception e) {
            ErrorDialogs.showError(this.activity, e, null);
        }
    }
}
