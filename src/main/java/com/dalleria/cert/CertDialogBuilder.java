/*
 * Holds an AlertDialog.Builder for the detail screen with its title and message already set, so
 * the caller only adds buttons and shows it.
 */
package com.dalleria.cert;

import android.app.AlertDialog;

// A message dialog of the detail screen.
final class CertDialogBuilder
{
    private final AlertDialog.Builder builder;

    CertDialogBuilder(CertDetailActivity host, String title, String message)
    {
        builder = new AlertDialog.Builder(host).setTitle(title).setMessage(message);
    }

    AlertDialog.Builder getAlertDialog()
    {
        return builder;
    }
}
