/*
 * A full-screen, transparent-background dialog that shows a large spinner above an optional white
 * message line. Callers use showProgress or showMessage to display it and hideProgress to close
 * it. Both show methods make the dialog non-cancelable and log any exception instead of throwing
 * it. One TextView, built in the constructor, is reused across all showMessage calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brilalin.sws.log.DevLog;

public class ProgressDialog2 extends Dialog {

	private final String TAG = getClass().getSimpleName();

	private Context mContext;
	private TextView mTxtMessage;

	public ProgressDialog2(Context context) {
		super(context);
		this.mContext = context;
		// The window is stretched to fill the screen, and its default background is replaced with
		// a transparent one, so only the spinner and text show over the content behind.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// requestFeature has to be called before setContentView, which happens at the end of this
		// constructor. Otherwise Android throws an AndroidRuntimeException.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		LinearLayout linearLayout = new LinearLayout(this.mContext);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
		// The size is 100 by 100 raw pixels, not dp, so the spinner looks smaller on denser
		// screens.
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(100, 100);
		layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;

		mTxtMessage = new TextView(mContext);
		mTxtMessage.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
		// There are 50 px of margin above and below the message. Left and right are 0, with the
		// text centered.
		layoutParams2.setMargins(0, 50, 0, 50);

		linearLayout.addView(progressBar, layoutParams1);
		linearLayout.addView(mTxtMessage, layoutParams2);

		// The spinner and text are stacked vertically, spinner first. They are centered
		// horizontally, and nothing sets vertical gravity.
		setContentView(linearLayout);
	}

	public void showProgress() {
		try {
			// Back-press and outside touches cannot close the dialog, so hideProgress is the only
			// way to close it from code.
			setCancelable(false);
			show();
		} catch (Exception e) {
			DevLog.e(e);
		}
	}

	public void showMessage(String msg) {
		try {
			// A null message leaves the earlier text and visibility as they were. An empty message
			// hides the line, and any other text makes it visible.
			if (msg != null) {
				mTxtMessage.setText(msg);
				if (!msg.isEmpty()) {
					mTxtMessage.setVisibility(View.VISIBLE);
				} else {
					mTxtMessage.setVisibility(View.GONE);
				}
			}
			setCancelable(false);
			show();
		} catch (Exception e) {
			DevLog.e(e);
		}
	}

	public void hideProgress() {
		// The isShowing check makes repeated calls harmless and skips dismiss on a dialog that is
		// already hidden.
		if (isShowing()) {
			dismiss();
		}
	}
}
