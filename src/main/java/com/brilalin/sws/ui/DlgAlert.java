/*
 * Builds and shows two-button alert dialogs. The pressed button goes to a listener together with
 * an index the caller chooses, so one listener can serve several dialogs. getDialogCreate is the
 * one place a builder is made.
 */
package com.brilalin.sws.ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The framework's alert dialogs.
 */
public class DlgAlert {

    public enum DIALOG_BTN {
        LEFT_BTN, RIGHT_BTN
    }

    /** Receives the index the dialog was shown with and the button that closed it. */
    public interface OnDlgAlertListener {
        void onClick(int index, DIALOG_BTN btn);
    }

    public static AlertDialog.Builder getDialogCreate(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog showAlertOkCancel(Context context, String title, String msg, final int index,
                                                String leftBtn, String rightBtn,
                                                final OnDlgAlertListener listener, boolean cancelable) {
        AlertDialog.Builder builder = getDialogCreate(context);
        // A null or empty title is skipped, so the dialog shows only the message.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setCancelable(cancelable);
        // The left button is the dialog's negative button and the right button its positive one.
        // With a null listener, either button only closes the dialog.
        builder.setNegativeButton(leftBtn, (dialog, which) -> {
            if (listener != null) {
                listener.onClick(index, DIALOG_BTN.LEFT_BTN);
            }
        });
        builder.setPositiveButton(rightBtn, (dialog, which) -> {
            if (listener != null) {
                listener.onClick(index, DIALOG_BTN.RIGHT_BTN);
            }
        });
        // show() creates and displays the dialog in one step, so the dialog returned is already on
        // screen.
        return builder.show();
    }
}
