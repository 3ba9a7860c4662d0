/*
 * Full-screen, non-cancelable loading overlay that plays a frame animation and can show an
 * optional caption. The constructor prepares the window and grabs the animation. showLoading or
 * showLoadingWithText start the animation and show the dialog, but only while the Activity context
 * is not finishing. hideLoading stops the animation and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private AnimationDrawable loadingAnimation;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        // -1 is MATCH_PARENT in both directions, so the overlay covers the screen.
        getWindow().setLayout(-1, -1);
        // FEATURE_NO_TITLE (1) must be requested before setContentView, which would otherwise
        // throw.
        getWindow().requestFeature(1);
        // 1024 is FLAG_FULLSCREEN, which hides the status bar while loading.
        getWindow().setFlags(1024, 1024);
        // A transparent background means only the layout's own content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.layout_comm_loading);
        // The iv_loading view's background must be an AnimationDrawable, or this cast throws.
        this.loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.iv_loading)).getBackground();
    }

    private boolean isActivityAlive() {
        // Non-Activity contexts, such as the application context, count as not alive, so the
        // dialog never shows with them.
        return (this.context instanceof Activity) && !((Activity) this.context).isFinishing();
    }

    public void showLoading() {
        try {
            if ((this.context instanceof Activity) && isActivityAlive()) {
                this.loadingAnimation.start();
                // Back presses cannot dismiss it, so callers must call hideLoading.
                setCancelable(false);
                show();
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    public void showLoadingWithText(String message) {
        try {
            if (isActivityAlive()) {
                this.loadingAnimation.start();
                setCancelable(false);
                show();
                // The caption is set after show because setLoadingText ignores calls while the
                // dialog is hidden.
                setLoadingText(message);
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
    }

    public void setLoadingText(String message) {
        if (isShowing()) {
            TextView loadingText = (TextView) findViewById(R.id.tv_loading_text);
            if (!TextUtils.isEmpty(message)) {
                loadingText.setText(message);
                loadingText.setVisibility(View.VISIBLE);
            } else {
                // A null or empty message hides the caption and frees its space.
                loadingText.setVisibility(View.GONE);
            }
        }
    }

    public void hideLoading() {
        // Does nothing when the dialog is not showing.
        if (isShowing()) {
            this.loadingAnimation.stop();
            dismiss();
        }
    }
}
