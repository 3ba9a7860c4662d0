/*
 * Click handler that shows certInfoText in a dialog titled with the cert_detail string.
 */
package com.dalleria.cert;

import android.view.View;

import com.selrora.bizzeropay.R;

// Shows all the fields of the certificate.
final class DetailClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    DetailClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.showDialog(host.getString(R.string.cert_detail), host.certInfoText());
    }
}
