package unnamed;

import android.content.DialogInterface;

public class BackPressClickListener3 implements DialogInterface.OnClickListener {


    public BackPressClickListener3(ReceiveListFragment fr) {
        fragment = fr;
    }


    public final ReceiveListFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment must still be attached when the button is clicked, because
        // Fragment.getActivity() returns null otherwise.
        fragment.getActivity().onBackPressed();
    }
}
