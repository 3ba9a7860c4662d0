/*
 * Copies the certificate's field text from certInfoText to the clipboard, labelled with its
 * subject CN. A short toast confirms the copy.
 */
package com.dalleria.cert;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.selrora.bizzeropay.R;

// Copies the certificate's fields to the clipboard.
final class CopyClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    CopyClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(host.certificate.getSubjectCn(), host.certInfoText()));
        Toast.makeText(host, R.string.cert_copied, Toast.LENGTH_SHORT).show();
    }
}
