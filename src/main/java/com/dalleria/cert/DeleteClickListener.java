package com.dalleria.cert;

import android.view.View;

import com.dalleria.ksw.RSKSWCertManager;

// Deletes the certificate and its key from the store, then back to the list.
final class DeleteClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    DeleteClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        RSKSWCertManager.getInstance(host.getApplicationContext()).deleteCert(host.certificate);
        CertSelector.setSelectedCert(null);
        host.goToList();
    }
}
