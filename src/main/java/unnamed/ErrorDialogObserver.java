/*
 * Shows each posted error message in a dialog on the fragment's activity, first replacing one
 * specific code with a fixed text.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.BR;

public class ErrorDialogObserver implements Observer<String> {
    public final BrandGiftFragment fragment;

    @Override
    public void onChanged(String message) {
        String errorCode = ResponseData.decodeText("");
        String displayMessage;
        // A null message throws here. The dialog listener below still gets the original message,
        // not the replaced text.
        if (message.equals(errorCode)) {
            displayMessage = BR.decodeString("");
        } else {
            displayMessage = message;
        }

        ErrorDialogs.showMessageDialog(
                this.fragment.getActivity(),
                displayMessage,
                new RefreshDialogListener(this, message)
        );
    }

    public ErrorDialogObserver(BrandGiftFragment fragment) {
        this.fragment = fragment;
    }
}
