/*
 * Asks for the key password through PasswordPrompt and passes it to the host's callDialogResult.
 */
package com.dalleria.cert;

import android.view.View;

import com.dalleria.ksw.RSKSWException;
import com.selrora.bizzeropay.R;

// Asks the password, then shows the random number kept with the private key.
final class RandomClickListener implements View.OnClickListener
{
    private final CertDetailActivity host;

    RandomClickListener(CertDetailActivity host)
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
                    host.callDialogResult(password);
                }
                catch (RSKSWException e)
                {
                    // An RSKSWException from callDialogResult shows its message in a dialog titled
                    // with the cert_random string.
                    host.showDialog(host.getString(R.string.cert_random), e.getMessage());
                }
            }
        });
    }
}
