package com.dalleria.cert;

import com.dalleria.ksw.RSKSWCertificate;

// The certificate picked in the list, which the detail and issue screens work on.
public final class CertSelector
{
    private static RSKSWCertificate selected;

    public static RSKSWCertificate getSelectedCert()
    {
        return selected;
    }

    public static void setSelectedCert(RSKSWCertificate cert)
    {
        selected = cert;
    }
}
