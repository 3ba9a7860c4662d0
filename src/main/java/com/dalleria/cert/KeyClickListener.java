/*
 * Click handler that shows the certificate's public key as hex in a dialog.
 */
package com.dalleria.cert;

import android.view.View;

import com.selrora.bizzeropay.R;

// Shows the certificate's public key.
final class KeyClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    KeyClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.showDialog(host.getString(R.string.cert_key), host.certificate.getPublicKeyHex());
    }
}
