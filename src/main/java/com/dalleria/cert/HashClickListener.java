/*
 * Click handler that shows the certificate's hash as hex in a dialog.
 */
package com.dalleria.cert;

import android.view.View;

import com.selrora.bizzeropay.R;

// Shows the certificate's hash.
final class HashClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    HashClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.showDialog(host.getString(R.string.cert_hash), host.certificate.getCertHashHex());
    }
}
