/*
 * Dialog button listener that, depending on the code it was created with, either restarts the main
 * screen with a refresh action or goes back.
 */
package unnamed;

import android.content.DialogInterface;

public class MainRefreshDialogListener
        implements DialogInterface.OnClickListener
{
    public final BrandGiftObserver2 host;
    public final String expectedCode;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only a code equal to the constant from CardInfo.decodeText starts the main activity with
        // the refresh action; any other code just goes back.
        if (this.expectedCode.equals(CardInfo.decodeText("")))
        {
            this.host.activity.startMainActivity("com.selrora.bizzeropay.action_refresh_main", null);
            return;
        }
        this.host.activity.onBackPressed();
    }

    public MainRefreshDialogListener(BrandGiftObserver2 host, String expectedCode)
    {
        this.host = host;
        this.expectedCode = expectedCode;
    }
}
