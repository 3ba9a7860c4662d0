/*
 * A row view for a secondary menu that inflates its own layout, fills itself with it, and lets
 * callers set an icon and a title.
 */
package com.selrora.bizzeropay.ui.main.content.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.selrora.bizzeropay.R;

import unnamed.ErrorDialogs;

public class MoreMenuItem extends RelativeLayout {

	private Context context;

	public MoreMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context);
	}

	public MoreMenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	public MoreMenuItem(Context context) {
		super(context);

		initViews(context);
	}

	private ImageView iconView;
	private TextView titleView;

	private void initViews(Context context) {
		try {
			this.context = context;
			// Inflated with no root, then added with MATCH_PARENT in both directions. If this
			// throws, the exception is only logged and iconView and titleView stay null, so the
			// setters below would fail.
			View view = View.inflate(context, R.layout.item_more_menu, null);
			addView(view, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT
			));

			iconView = view.findViewById(R.id.iv_icon);
			titleView = view.findViewById(R.id.tv_title);
		} catch (Exception ex) {
			ErrorDialogs.logException(ex);
		}
	}

	public void setIconImage(@DrawableRes int drawableResId) {
		// API 21 and later resolve the drawable against the context theme; older versions use the
		// call without a theme.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setIconImage(context.getResources().getDrawable(drawableResId, context.getTheme()));
		}
		else {
			setIconImage(context.getResources().getDrawable(drawableResId));
		}
	}

	public void setIconImage(Drawable drawable) {
		// The drawable is set as the background, so it is stretched to the view's bounds rather
		// than drawn as image content.
		iconView.setBackground(drawable);
	}

	/**
	 * @param title 타이틀 텍스트
	 */
	public void setMenuTitle(String title) {
		titleView.setText(title);
	}
}
