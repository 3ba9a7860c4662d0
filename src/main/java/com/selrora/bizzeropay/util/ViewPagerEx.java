/*
 * A ViewPager whose paging can be turned off: while the flag set through setCanScroll is false,
 * both touch handlers return false without reaching the pager, so drags are neither intercepted
 * nor turned into page changes.
 */
package com.selrora.bizzeropay.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerEx extends ViewPager {

	private boolean canScroll = true;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return canScroll && super.onInterceptTouchEvent(ev);
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return canScroll && super.onTouchEvent(ev);
	}

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewPagerEx(Context context) {
		super(context);
	}

}
