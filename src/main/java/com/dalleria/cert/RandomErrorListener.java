package com.dalleria.cert;

import android.content.DialogInterface;

// Closes the dialog that says the password didn't open the key.
final class RandomErrorListener implements DialogInterface.OnClickListener
{
    RandomErrorListener(CertDetailActivity host)
    {
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
