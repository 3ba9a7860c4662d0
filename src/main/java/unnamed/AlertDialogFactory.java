/*
 * Static helpers for the UI layer: building and showing AlertDialogs with a shared title and up to
 * three buttons, setting HTML text, converting dp to pixels, animating a view open, and a
 * character XOR decoder. The show methods funnel into one path. showAlert, showSingleButtonDialog
 * and showConfirmDialog call showDialogWithButtons, which calls showDialog with no cancel
 * listener. showDialog builds the dialog through createDialogBuilder and shows it only when the
 * context's activity is not finishing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.ui.DlgAlert;

public class AlertDialogFactory {
    /**
     * Makes v visible with its layout height forced to 0, then runs a 50 ms accelerating
     * ValueAnimator between the measured height and targetHeight. HeightAnimationUpdater receives
     * each frame and WrapHeightAnimatorListener is attached as the animator's lifecycle listener.
     */
    public static void expand(View v) {
        v.measure(-1, -2);
        int targetHeight = v.getMeasuredHeight();
        v.getLayoutParams().height = 0;
        // 0 is View.VISIBLE; the height was zeroed on the line above, so the view becomes visible
        // already collapsed, before the first animation frame.
        v.setVisibility(0);
        ValueAnimator animator = ValueAnimator.ofInt(v.getMeasuredHeight(), targetHeight);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(50);
        animator.addUpdateListener(new HeightAnimationUpdater(v, targetHeight));
        animator.addListener(new WrapHeightAnimatorListener(v));
        animator.start();
    }

    /**
     * Confirm goes in the positive slot and cancel in the negative slot, and both report to the
     * same listener l, which tells them apart by its which argument.
     */
    public static AlertDialog showConfirmDialog(Context context, String message, DialogInterface.OnClickListener l) {
        return showDialogWithButtons(context, context.getString(R.string.title_popup_dlg), message, l, context.getString(R.string.btn_confirm), context.getString(R.string.btn_cancel));
    }

    public static void setHtmlText(TextView tv, String htmlStr) {
        // From API 24 the flags overload is used, with 0 meaning legacy mode; older devices only
        // have the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tv.setText(Html.fromHtml(htmlStr, 0));
        } else {
            tv.setText(Html.fromHtml(htmlStr));
        }
    }

    public static AlertDialog.Builder createDialogBuilder(Context context, String title, String msg, DialogInterface.OnCancelListener cancel, DialogInterface.OnClickListener confirm, String... buttons) {
        AlertDialog.Builder builder = DlgAlert.getDialogCreate(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        // A null cancel listener makes the dialog non-cancelable, so the back key and outside taps
        // do nothing and only a button closes it; a non-null listener makes it cancelable and
        // receives the cancel event.
        if (cancel == null) {
            builder.setCancelable(false);
        } else {
            builder.setCancelable(true);
            builder.setOnCancelListener(cancel);
        }
        // Buttons map by position: index 0 is positive, 1 negative and 2 neutral, and all three
        // share the confirm listener. Entries past the third are ignored, and an empty array gives
        // a dialog with no buttons.
        if (buttons.length >= 1) {
            builder.setPositiveButton(buttons[0], confirm);
        }
        if (buttons.length >= 2) {
            builder.setNegativeButton(buttons[1], confirm);
        }
        if (buttons.length >= 3) {
            builder.setNeutralButton(buttons[2], confirm);
        }
        return builder;
    }

    public static AlertDialog showDialog(Context context, String title, String msg, DialogInterface.OnCancelListener cancel, DialogInterface.OnClickListener confirm, String... buttons) {
        AlertDialog.Builder builder = createDialogBuilder(context, title, msg, cancel, confirm, buttons);
        // If the activity is finishing, the dialog is built but never shown and null is returned,
        // so callers must handle a null result.
        if (context != null && !((Activity) context).isFinishing()) {
            return builder.show();
        }
        return null;
    }

    public static AlertDialog showAlert(Context c, String s) {
        // Passes one confirm button and a null click listener, so pressing the button only
        // dismisses the dialog, which cannot be cancelled.
        return showDialogWithButtons(c, c.getString(R.string.title_popup_dlg), s, null, c.getString(R.string.btn_confirm));
    }

    public static int dpToPx(Context c, int dp) {
        // Example: dp = 16 on a display with density 2.0 gives 32.0, and the cast truncates toward
        // zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, c.getResources().getDisplayMetrics());
    }

    public static AlertDialog showSingleButtonDialog(Context c, String msg, DialogInterface.OnClickListener l) {
        return showDialogWithButtons(c, c.getString(R.string.title_popup_dlg), msg, l, c.getString(R.string.btn_confirm));
    }

    public static AlertDialog showDialogWithButtons(Context c, String title, String msg, DialogInterface.OnClickListener l, String... buttons) {
        return showDialog(c, title, msg, null, l, buttons);
    }

    // Decodes a string by XOR-ing its characters, alternating keys from the end
    public static String decode(Object encoded) {
        // The cast requires a String argument. The loop walks from the last index down in steps of
        // two, using 0x62 on that index and 0xb on the one before it. For length 3, index 2 gets
        // 0x62, index 1 gets 0xb and index 0 gets 0x62, then next = -1 breaks. An empty string
        // returns an empty string.
        String s = (String) encoded;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x62);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (s.charAt(next) ^ 0xb);
        }
        return new String(chars);
    }
}
