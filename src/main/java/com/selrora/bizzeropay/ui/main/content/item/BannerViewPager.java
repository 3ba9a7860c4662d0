/*
 * A ViewPager for rolling banners that sizes itself to its tallest page and can flip pages on a
 * background Timer. setBannerList builds the adapter and, when scrolling is on, attaches a page
 * change listener. startAutoScroll and stopAutoScroll create and tear down the Timer and its task.
 * The scrolling flag gates all three, so setScrolling should be called first. Static getters hand
 * the private context, adapter and log tag to code holding a pager.
 */
package com.selrora.bizzeropay.ui.main.content.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selrora.bizzeropay.ui.banner.RollingBanner;
import com.selrora.bizzeropay.ui.banner.RollingBannerAdapter;
import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActionRequest;
import unnamed.BannerPageChangeListener;
import unnamed.BannerTimerTask;
import unnamed.RefundOrder;

public class BannerViewPager extends ViewPager {

	private final String logTag = getClass().getSimpleName();

	/**
	 * Defaults to true; when false, startAutoScroll, stopAutoScroll and the listener registration
	 * in setBannerList all do nothing.
	 */
	private boolean scrolling = true;

	private TimerTask scrollTask;
	private Timer scrollTimer;

	private Context context;

	private RollingBannerAdapter bannerAdapter;

	public BannerViewPager(Context context) {
		super(context);

		setContext(context);
	}

	public BannerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

		setContext(context);
	}

	/**
	 * 설정된 시간마다 자동 배너 전환을 시작시킨다.
	 */
	public void startAutoScroll() {

		if (!scrolling) {
			return;
		}

		DevLog.iLog(logTag, RefundOrder.decode((Object) ""));

		// Both objects are created lazily and nulled in stopAutoScroll, because a cancelled Timer
		// or TimerTask cannot be scheduled again.
		if (scrollTimer == null) {
			scrollTimer = new Timer();
		}

		if (scrollTask == null) {
			scrollTask = new BannerTimerTask(this);
		}

		try {
			// The first run comes after 10 s, then every 10 s. Scheduling a task that is already
			// scheduled throws IllegalStateException, which lands in the catch.
			scrollTimer.schedule(scrollTask, 10 * 1000, 10 * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(getChildCount() > 0) {
			int height = 0;
			for(int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				int h = child.getMeasuredHeight();
				if(h > height) height = h;
			}
			// Example: pages measuring 120 and 180 px give an EXACTLY 180 px spec; if every page
			// reports 0, the incoming spec is kept.
			heightMeasureSpec = height != 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec;
		} else {
			// 자식 뷰가 없으면 높이 스펙 0 으로 측정한다.
			heightMeasureSpec = 0;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 동작중인 타이머 태스크와 타이머를 종료시켜
	 * 배너 자동 전환을 멈춘다.
	 */
	public void stopAutoScroll() {

		if (!scrolling) {
			return;
		}

		DevLog.iLog(logTag, ActionRequest.decodeText(""));

		if (scrollTimer != null) {
			scrollTimer.cancel();
			scrollTimer = null;
		}

		if (scrollTask != null) {
			scrollTask.cancel();
			scrollTask = null;
		}
	}

	/**
	 * @return 페이저의 컨텍스트
	 */
	public static Context getPagerContext(BannerViewPager pager) {
		return pager.context;
	}

	/**
	 * @return 페이저에 설정된 배너 어댑터
	 */
	public static RollingBannerAdapter getBannerAdapter(BannerViewPager pager) {
		return pager.bannerAdapter;
	}

	/**
	 * @return 로그 태그
	 */
	public static String getLogTag(BannerViewPager pager) {
		return pager.logTag;
	}

	/**
	 * 배너 목록으로 어댑터를 생성해 설정하고,
	 * 자동 전환이 켜져 있으면 페이지 변경 리스너를 등록한다.
	 */
	public void setBannerList(ArrayList<RollingBanner> bannerList) {
		// The isEmpty check keeps get(0) from throwing on an empty list.
		DevLog.eLog(RefundOrder.decode((Object) ""),
				ActionRequest.decodeText("") + (bannerList.isEmpty() ? "" : bannerList.get(0).getBannerUrl()));
		bannerAdapter = new RollingBannerAdapter(context, bannerList);
		setAdapter(bannerAdapter);

		if (scrolling) {
			// Clearing first keeps repeated calls from stacking listeners.
			clearOnPageChangeListeners();
			addOnPageChangeListener(new BannerPageChangeListener(this));
		}
	}

	public void setScrolling(boolean scrolling) {
		this.scrolling = scrolling;
	}

	private void setContext(Context context) {
		this.context = context;
	}
}
