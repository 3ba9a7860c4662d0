/*
 * Wraps the Base64 of the host certificate's encoded bytes in BEGIN and END CERTIFICATE lines to
 * make PEM text, then offers that text to other apps as plain text, with the certificate's subject
 * CN as the subject.
 */
package com.dalleria.cert;

import android.content.Intent;
import android.view.View;

import com.dalleria.crypto.KSBase64;
import com.selrora.bizzeropay.R;

// Shares the certificate (PEM) with another app.
final class ShareClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    ShareClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        String pem = "-----BEGIN CERTIFICATE-----\n" + new String(KSBase64.encode(host.certificate.getCertData()))
                + "\n-----END CERTIFICATE-----\n";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, pem)
                .putExtra(Intent.EXTRA_SUBJECT, host.certificate.getSubjectCn());
        // createChooser shows the app picker on every click, titled with cert_share.
        host.startActivity(Intent.createChooser(send, host.getString(R.string.cert_share)));
    }
}
