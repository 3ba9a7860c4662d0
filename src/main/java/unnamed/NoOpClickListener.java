/*
 * Dialog click listener with an empty body; clicks on it run no code of their own.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public final BrandGiftDetailResponseHandler host;

    public NoOpClickListener(BrandGiftDetailResponseHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
