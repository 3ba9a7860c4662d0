/*
 * Shows each emitted message in a dialog over the RecentFragment's activity, swapping one specific
 * message for other text. It passes the original message to BackOrRefreshListener so the button
 * action can depend on it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public class MessageObserver2 implements Observer<String> {
    public final RecentFragment fragment;

    @Override
    public void onChanged(String message) {
        String displayMsg = message.equals(BiometricAuthHelper.xorDecode("")) ? AppDataStore.decode("") : message;
        ErrorDialogs.showMessageDialog(this.fragment.getActivity(), displayMsg, new BackOrRefreshListener(this, message));
    }

    public MessageObserver2(RecentFragment fragment) {
        this.fragment = fragment;
    }
}
