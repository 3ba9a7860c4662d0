/*
 * Click handler that finishes the issue screen.
 */
package com.dalleria.cert;

import android.view.View;

// Leaves the issue screen.
final class CancelClickListener implements View.OnClickListener
{
    private final CertIssueActivity host;

    CancelClickListener(CertIssueActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.finish();
    }
}
