/*
 * Once PasswordPrompt returns a password, decrypts the certificate's stored private key with it.
 * It then signs 20 freshly generated random bytes with KSSign.briefSign and shows the signature as
 * Base64 in the host's dialog.
 */
package com.dalleria.cert;

import android.view.View;

import com.dalleria.crypto.KSBase64;
import com.dalleria.crypto.KSPkcs8Util;
import com.dalleria.crypto.KSSign;
import com.dalleria.ksw.RSKSWException;
import com.selrora.bizzeropay.R;

import java.security.SecureRandom;

// Asks the password, then signs a random challenge with the private key and shows the signature.
final class SignClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    SignClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        PasswordPrompt.ask(host, new PasswordPrompt.Callback()
        {
            public void onPassword(String password)
            {
                try
                {
                    byte[] key = new KSPkcs8Util().getDecryptedPrivateKey(host.certificate.getKeyData(), password.getBytes());
                    // A new challenge is drawn on each click, so two clicks give different
                    // signatures, and the challenge itself is never shown.
                    byte[] challenge = new byte[20];
                    new SecureRandom().nextBytes(challenge);
                    byte[] sign = KSSign.briefSign(key, challenge, 20);
                    host.showDialog(host.getString(R.string.cert_sign), new String(KSBase64.encode(sign)));
                }
                catch (RSKSWException e)
                {
                    // Any RSKSWException, whether from decryption or from signing, is shown as the
                    // wrong-password message.
                    host.showDialog(host.getString(R.string.cert_sign), host.getString(R.string.cert_wrong_password));
                }
            }
        });
    }
}
