package unnamed;

import android.content.DialogInterface;

public class BackPressClickListener implements DialogInterface.OnClickListener {
    public final BrandGiftContactFragment fragment;

    public BackPressClickListener(BrandGiftContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.getActivity().onBackPressed();
    }
}
