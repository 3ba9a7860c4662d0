/*
 * Click handler that takes the detail screen back to the certificate list through goToList.
 */
package com.dalleria.cert;

import android.view.View;

// Back to the certificate list.
final class CloseClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    CloseClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.goToList();
    }
}
