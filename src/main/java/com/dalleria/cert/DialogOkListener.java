/*
 * Dismisses host.currentDialog rather than the dialog passed in, so the host must keep the dialog
 * it is showing in that field.
 */
package com.dalleria.cert;

import android.content.DialogInterface;

// Closes the detail screen's current dialog.
final class DialogOkListener implements DialogInterface.OnClickListener
{
    private final CertDetailActivity host;

    DialogOkListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        host.currentDialog.dismiss();
    }
}
