package com.selrora.bizzeropay.ui.main.content.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.selrora.bizzeropay.R;

import unnamed.ErrorDialogs;

/**
 * 메인 메뉴 항목을 표시하는
 * 커스텀 뷰 클래스
 */
public class MainMenuItem extends RelativeLayout {

	private Context context;
	public MainMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context);
	}

	public MainMenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	public MainMenuItem(Context context) {
		super(context);

		initViews(context);
	}
	
	private ImageView iconView;
	private TextView titleView;
	private TextView descView;

	/**
	 * 버튼 초기화 시에 필요한 레이아웃을 생성해 초기화한다.
	 * @param context 레이아웃을 생성해 붙일 대상 컨텍스트
	 */
	private void initViews(Context context) {
		try {
			this.context = context;
			View view = View.inflate(context, R.layout.item_main_menu, null);

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
			);
			layoutParams.gravity = Gravity.CENTER;
			
			addView(view, layoutParams);
			setClipChildren(false);
			setClipToPadding(false);

			iconView = view.findViewById(R.id.iv_icon);
			titleView = view.findViewById(R.id.tv_title);
			descView = view.findViewById(R.id.tv_desc);
		} catch (Exception ex) {
			ErrorDialogs.logException(ex);
		}
	}

	/**
	 * 메뉴에 표시할 아이콘 이미지를 결정한다.
	 * @param drawable 아이콘 이미지
	 */
	public void setIconImage(Drawable drawable) {
		iconView.setBackground(drawable);
	}

	/**
	 * 메뉴에 표시할 아이콘 이미지를 결정한다.
	 * @param drawableResId 아이콘 이미지 리소스 ID
	 */
	public void setIconImage(@DrawableRes int drawableResId) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setIconImage(context.getResources().getDrawable(drawableResId, context.getTheme()));
		}
		else {
			setIconImage(context.getResources().getDrawable(drawableResId));
		}
	}

	/**
	 * 메뉴에 표시할 메뉴 타이틀을 결정한다.
	 * @param title 타이틀 텍스트
	 */
	public void setMenuTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * 메뉴에 표시할 메뉴 타이틀을 결정한다.
	 * @param titleResId 타이틀 텍스트 리소스 ID
	 */
	public void setMenuTitle(int titleResId) {
		setMenuTitle(context.getString(titleResId));
	}

	/**
	 * 메뉴에 표시할 간략한 설명을 Spanned을 통해 결정한다.
	 * @param desc Spanned 설명 텍스트
	 */
	public void setMenuDesc(Spanned desc) {
		descView.setText(desc);
	}

	/**
	 * 메뉴에 표시할 간략한 설명을 문자열을 통해 결정한다.
	 * @param desc 설명 텍스트
	 */
	public void setMenuDesc(String desc) {
		descView.setText(desc);
	}

	/**
	 * 메뉴에 표시할 간략한 설명을 결정한다.
	 * @param descResId 설명 텍스트 리소스 ID
	 */
	public void setMenuDesc(int descResId) {
		setMenuDesc(context.getString(descResId));
	}
}
