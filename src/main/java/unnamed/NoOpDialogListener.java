/*
 * Dialog button handler created with a GiftResponseListener; its onClick does nothing.
 */
package unnamed;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener
{
    public final GiftResponseListener owner;
    
    public NoOpDialogListener(GiftResponseListener owner)
    {
        this.owner = owner;
    }
    
    public void onClick(DialogInterface dialogInterface, int number)
    {
    }
}
