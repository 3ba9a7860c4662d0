/*
 * Dialog button listener that, whichever button is pressed, sends a back press to the activity
 * hosting the given receive-list fragment.
 */
package unnamed;

import android.content.DialogInterface;

public class BackPressClickListener2 implements DialogInterface.OnClickListener {

    public final ReceiveListFragment fragment;

    public BackPressClickListener2(ReceiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getActivity() returns null once the fragment is detached, so a click after that throws.
        fragment.getActivity().onBackPressed();
    }
}
