/*
 * Click handler that opens the host's dialog titled with the cert_serial string and showing the
 * host certificate's serial number.
 */
package com.dalleria.cert;

import android.view.View;

import com.selrora.bizzeropay.R;

// Shows the certificate's serial number.
final class SerialClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    SerialClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.showDialog(host.getString(R.string.cert_serial), host.certificate.getSerialNumber());
    }
}
