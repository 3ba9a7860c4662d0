/*
 * Observes string messages and shows each one in an error dialog on the fragment's activity,
 * attaching a RefreshDialogClickListener built from this observer and the message exactly as
 * received.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.brilalin.jex.WebActionBridge;

public class ActivityMessageObserver implements Observer<String> {
    public final BrandUsageFragment fragment;

    public ActivityMessageObserver(BrandUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String message) {
        String shownMessage = message;
        // When the message matches the string returned by WebActionBridge.xorString, different
        // text is displayed, but the listener below still gets the unchanged message.
        if (message.equals(WebActionBridge.xorString(""))) {
            shownMessage = KindAmountComparator.unscrambleText((Object) "");
        }
        ErrorDialogs
                .showMessageDialog(fragment.getActivity(), shownMessage,
                        new RefreshDialogClickListener(this, message));
    }
}
