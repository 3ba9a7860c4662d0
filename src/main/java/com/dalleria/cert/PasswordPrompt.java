/*
 * Shows a dialog with a masked text field. On confirm, the entered text goes to the callback;
 * cancel only closes the dialog. Both the dialog and the callback run on the thread that shows the
 * dialog.
 */
package com.dalleria.cert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.selrora.bizzeropay.R;

// Asks the password of the certificate's private key.
final class PasswordPrompt
{
    interface Callback
    {
        void onPassword(String password);
    }

    static void ask(Activity host, final Callback callback)
    {
        final EditText edit = new EditText(host);
        // The password variation hides the typed characters.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(host).setTitle(R.string.cert_password_hint).setView(edit)
                .setPositiveButton(R.string.cert_confirm, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The text goes to the callback even when it is empty; checking it is left
                        // to the callback.
                        callback.onPassword(edit.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cert_cancel, null).show();
    }
}
