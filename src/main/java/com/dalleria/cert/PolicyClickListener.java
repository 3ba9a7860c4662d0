/*
 * Click handler that shows the certificate's policy and its OID on two lines.
 */
package com.dalleria.cert;

import android.view.View;

import com.selrora.bizzeropay.R;

// Shows the certificate's policy.
final class PolicyClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    PolicyClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        host.showDialog(host.getString(R.string.cert_policy_button), host.certificate.getPolicy() + "\n" + host.certificate.getPolicyOid());
    }
}
