/*
 * Writes the certificate and key bytes of the detail screen's certificate into a folder under the
 * app's external files. The folder path, or the error text on failure, is shown in a dialog titled
 * with the cert_export string.
 */
package com.dalleria.cert;

import android.view.View;

import com.dalleria.ksw.RSKSWCertificate;
import com.selrora.bizzeropay.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// Copies the certificate and its key to the app's external files (where a PC can take them).
final class ExportClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    ExportClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        // Only the last name of the certificate's folder is kept: a folder path ending in "USER01"
        // gives "<external files>/NPKI/USER01".
        File dir = new File(host.getExternalFilesDir(null), "NPKI/" + new File(host.certificate.getDirPath()).getName());
        try
        {
            // The result of mkdirs is not checked; if the folder is missing, the write throws
            // IOException, which is shown below.
            dir.mkdirs();
            // Files.write creates each file or overwrites it if it is already there.
            Files.write(new File(dir, RSKSWCertificate.CERT_FILE).toPath(), host.certificate.getCertData());
            Files.write(new File(dir, RSKSWCertificate.KEY_FILE).toPath(), host.certificate.getKeyData());
            host.showDialog(host.getString(R.string.cert_export), dir.getPath());
        }
        catch (IOException e)
        {
            host.showDialog(host.getString(R.string.cert_export), String.valueOf(e));
        }
    }
}
