package com.dalleria.cert;

import android.content.DialogInterface;

// Closes the dialog that shows the random number.
final class RandomResultListener implements DialogInterface.OnClickListener
{
    RandomResultListener(CertDetailActivity host)
    {
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
