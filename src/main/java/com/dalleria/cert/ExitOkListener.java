package com.dalleria.cert;

import android.content.DialogInterface;

// Closes the issue screen once its result has been read.
final class ExitOkListener implements DialogInterface.OnClickListener
{
    private final CertIssueActivity host;

    ExitOkListener(CertIssueActivity host)
    {
        this.host = host;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        host.finish();
    }
}
