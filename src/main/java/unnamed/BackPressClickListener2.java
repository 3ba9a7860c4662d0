package unnamed;

import android.content.DialogInterface;

public class BackPressClickListener2 implements DialogInterface.OnClickListener {

    public final ReceiveListFragment activity;

    public BackPressClickListener2(ReceiveListFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getActivity().onBackPressed();
    }
}
