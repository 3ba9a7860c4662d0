/*
 * Once PasswordPrompt returns a password, decrypts the stored private key and signs 20 random
 * bytes with it through KSSign.briefSign. It then checks that signature over the same bytes with
 * SHA1withRSA against the certificate's public key, and reports a match or a mismatch in a dialog.
 */
package com.dalleria.cert;

import android.view.View;

import com.dalleria.crypto.KSPkcs8Util;
import com.dalleria.crypto.KSSign;
import com.dalleria.ksw.RSKSWException;
import com.selrora.bizzeropay.R;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

// Asks the password, then checks that the private key belongs to the certificate (its signature verifies with the certificate's public key).
final class VerifyClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    VerifyClickListener(CertDetailActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        PasswordPrompt.ask(host, new PasswordPrompt.Callback()
        {
            public void onPassword(String password)
            {
                // The title is fetched once and shared by all three outcomes below.
                String title = host.getString(R.string.cert_verify);
                try
                {
                    byte[] key = new KSPkcs8Util().getDecryptedPrivateKey(host.certificate.getKeyData(), password.getBytes());
                    byte[] challenge = new byte[20];
                    new SecureRandom().nextBytes(challenge);
                    Signature s = Signature.getInstance("SHA1withRSA");
                    // The public key bytes are parsed as an X.509 SubjectPublicKeyInfo for RSA, so
                    // the check passes only when briefSign yields a SHA1withRSA signature from the
                    // matching key.
                    s.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(host.certificate.getPublicKey())));
                    s.update(challenge);
                    // A well-formed signature made by a different key makes verify return false,
                    // which gives the mismatch message.
                    boolean ok = s.verify(KSSign.briefSign(key, challenge, 20));
                    host.showDialog(title, host.getString(ok ? R.string.cert_key_matches : R.string.cert_key_mismatch));
                }
                catch (RSKSWException e)
                {
                    host.showDialog(title, host.getString(R.string.cert_wrong_password));
                }
                catch (GeneralSecurityException e)
                {
                    // JCA failures such as an unknown algorithm, a malformed public key or a badly
                    // encoded signature are shown as the exception's text.
                    host.showDialog(title, String.valueOf(e));
                }
            }
        });
    }
}
