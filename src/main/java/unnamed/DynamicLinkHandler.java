/*
 * Reads query parameters from an incoming Firebase dynamic link, logs analytics events for it, and
 * records a flag or a code in the in-memory preferences depending on the link's type parameter.
 * Null link data, meaning no pending link, is ignored.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.selrora.bizzeropay.ui.main.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class DynamicLinkHandler implements OnSuccessListener<PendingDynamicLinkData> {
    public final MainActivity activity;

    public DynamicLinkHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData linkData) {
        if (linkData != null) {
            Uri deepLink = linkData.getLink();
            // Five parameters are read, and any that is absent comes back null.
            String primaryValue = deepLink.getQueryParameter(GiftCardInfo.unscramble((Object) ""));
            String secondaryValue = deepLink.getQueryParameter(StatusResponse.decodeText((Object) ""));
            String labelValue = deepLink.getQueryParameter(GiftCardInfo.unscramble((Object) ""));
            String typeValue = deepLink.getQueryParameter(StatusResponse.decodeText((Object) ""));
            String codeValue = deepLink.getQueryParameter(GiftCardInfo.unscramble((Object) ""));
            // Both of these must be present for the analytics events. The label may still be null
            // and is then stored as null in the bundle.
            if (primaryValue != null && secondaryValue != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StatusResponse.decodeText((Object) ""), primaryValue);
                bundle.putString(GiftCardInfo.unscramble((Object) ""), labelValue);
                bundle.putString(StatusResponse.decodeText((Object) ""), secondaryValue);
                // The same bundle is logged under two different event names.
                Analytics.getInstance(this.activity).logEvent(GiftCardInfo.unscramble((Object) ""), bundle);
                Analytics.getInstance(this.activity).logEvent(StatusResponse.decodeText((Object) ""), bundle);
            }
            DevLog.devLog(new StringBuilder().insert(0, GiftCardInfo.unscramble((Object) "")).append(typeValue).toString());
            // The type is upper-cased and tested against each branch in order, and only the first
            // matching branch runs.
            if (typeValue != null) {
                if (typeValue.toUpperCase().equals(StatusResponse.decodeText((Object) ""))) {
                    Analytics.getInstance(this.activity).logEvent("");
                    MemoryPreferenceDelegator.getInstance().put("", true);
                } else if (typeValue.toUpperCase().equals(GiftCardInfo.unscramble((Object) ""))) {
                    Analytics.getInstance(this.activity).logEvent("");
                    MemoryPreferenceDelegator.getInstance().put("", true);
                } else if (typeValue.toUpperCase().equals(StatusResponse.decodeText((Object) "")) && codeValue != null) {
                    Analytics.getInstance(this.activity).logEvent("");
                    // Stores the characters at indices 1 to 3, so the code must be at least four
                    // characters long. For example, a code of "A123B" stores "123".
                    MemoryPreferenceDelegator.getInstance().put("", codeValue.substring(1, 4));
                }
            }
        }
    }
}
