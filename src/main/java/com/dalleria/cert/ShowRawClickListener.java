/*
 * Shows the host certificate's encoded bytes as a single Base64 string in the host's dialog,
 * titled cert_show_raw, with no PEM header or footer lines.
 */
package com.dalleria.cert;

import android.view.View;

import com.dalleria.crypto.KSBase64;
import com.selrora.bizzeropay.R;

// Shows the certificate itself (DER in Base64).
final class ShowRawClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    ShowRawClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.showDialog(host.getString(R.string.cert_show_raw), new String(KSBase64.encode(host.certificate.getCertData())));
    }
}
