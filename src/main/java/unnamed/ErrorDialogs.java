/*
 * Static helpers that log exceptions and show single-button alerts. The show-error methods log
 * first. In release mode they show only the title and a fixed body; in other builds they add the
 * exception message, its simple class name and, for showErrorWithClass, a class name. Each dialog
 * goes through AlertDialogFactory.showSingleButtonDialog, and showMessage joins the title and body
 * with fixed separators.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.R;
import com.brilalin.sws.log.DevLog;

public class ErrorDialogs {

    /**
     * Uses the default error string as the title; showErrorWithTitle decides between release and
     * debug content.
     */
    public static AlertDialog showError(Context ctx, Exception ex, DialogInterface.OnClickListener listener) {
        return showErrorWithTitle(ctx, ex, ctx.getString(R.string.err_msg_default), listener);
    }

    public static AlertDialog showMessage(Context ctx, String title, String body, DialogInterface.OnClickListener listener) {
        String message = title + ResponseData.decodeText("") + body + BR.decodeString("");
        return AlertDialogFactory.showSingleButtonDialog(ctx, message, listener);
    }

    public static AlertDialog showErrorWithClass(Context ctx, Exception ex, Class<?> cls, DialogInterface.OnClickListener listener) {
        logException(ex);
        if (AppConfig.isReleaseMode()) {
            return showMessage(ctx, ctx.getString(R.string.err_msg_default), ResponseData.decodeText(""), listener);
        } else {
            String message = "";
            String exName = "";
            // A null exception leaves the message and name empty. An exception without a message
            // adds the text null, because a null String is concatenated.
            if (ex != null) {
                message = ex.getMessage();
                exName = ex.getClass().getSimpleName();
            }
            String clsName = "";
            if (cls != null) {
                clsName = cls.getSimpleName();
            }
            return showMessage(ctx,
                    ctx.getString(R.string.err_msg_default) + BR.decodeString("") + message,
                    clsName + ResponseData.decodeText("") + exName, listener);
        }
    }

    public static AlertDialog showErrorWithTitle(Context ctx, Exception ex, String title, DialogInterface.OnClickListener listener) {
        logException(ex);
        if (AppConfig.isReleaseMode()) {
            return showMessage(ctx, title, ResponseData.decodeText(""), listener);
        } else {
            String message = "";
            String exName = "";
            if (ex != null) {
                message = ex.getMessage();
                exName = ex.getClass().getSimpleName();
            }
            return showMessage(ctx,
                    title + BR.decodeString("") + message, exName, listener);
        }
    }

    /**
     * Prints the stack trace only outside release mode, and ignores null.
     */
    public static void logException(Exception ex) {
        if (!AppConfig.isReleaseMode() && ex != null) {
            ex.printStackTrace();
        }
    }

    public static AlertDialog showMessageDialog(Context ctx, String msg, DialogInterface.OnClickListener listener) {
        return AlertDialogFactory.showSingleButtonDialog(ctx, msg, listener);
    }

    /**
     * Sends the text straight to DevLog's error log, with no release-mode check here.
     */
    public static void logError(String tag, String message) {
        DevLog.eLog(tag, message);
    }

    /**
     * Uses the same backward alternating-XOR walk, with 0x08 on the last char and 0x30 on the one
     * before; a non-String input throws ClassCastException.
     */
    public static String xorDecode(Object input) {
        String s = (String) input;
        char[] result = new char[s.length()];
        int i = s.length() - 1;
        while (i >= 0) {
            result[i] = (char) (s.charAt(i--) ^ 0x08);
            if (i >= 0) {
                result[i] = (char) (s.charAt(i--) ^ 0x30);
            } else {
                break;
            }
        }
        return new String(result);
    }
}
