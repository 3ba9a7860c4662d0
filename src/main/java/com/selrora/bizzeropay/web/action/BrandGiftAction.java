/*
 * Handles gift-related page requests by starting screens from the web view's hosting activity.
 * These screens are the gift box, reached through the main activity, the brand gift list, and the
 * brand gift detail screen, which opens in one of two modes chosen by the intent action. Three
 * codes are passed on to the bridge listener, and one ends the current screen with RESULT_OK.
 */
package com.selrora.bizzeropay.web.action;

import android.app.Activity;
import android.content.Intent;

import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailActivity;
import com.brilalin.jex.WebActionBridge;
import com.brilalin.jex.action.JexBaseWebAction;

import org.json.JSONException;

import unnamed.ActionRequest;

public class BrandGiftAction extends JexBaseWebAction {

	public BrandGiftAction(WebActionBridge bridge) {
		super(bridge);
	}

	/**
	 * 선물함으로 이동
	 */
	public void _14006_(ActionRequest response) throws JSONException {
		Activity activity = getWebView().getActivity();
		// Only a BaseActivity host can route to the main activity, and the action string asks it
		// to open the gift box; any other host ignores the request.
		if( activity instanceof BaseActivity ) {
			((BaseActivity) activity).startMainActivity("com.selrora.bizzeropay.action_gift_box_move", null);
		}
	}

	public void _14001_(ActionRequest response) throws JSONException {
		mBridge.getListener().handleRequest(response);
	}

	public void _14005_(ActionRequest response) throws JSONException {
		mBridge.getListener().handleRequest(response);
	}

	public void _14007_(ActionRequest response) throws JSONException {
		mBridge.getListener().handleRequest(response);
	}

	/**
	 * 브랜드 기프트 액티비티 호출
	 */
	public void _14004_(ActionRequest response) throws JSONException {
		Activity activity = getWebView().getActivity();
		Intent intent = new Intent(activity, BrandGiftActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * 브랜드 기프트 상세 액티비티 호출
	 */
	public void _14003_(ActionRequest response) throws JSONException {
		Activity activity = getWebView().getActivity();
		Intent intent = new Intent(activity, BrandGiftDetailActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a detail activity already in the task: the
        // activities above it are finished and the intent is delivered to it instead of stacking a
        // new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.selrora.bizzeropay.action_brand_gift_detail");
		activity.startActivity(intent);
	}

	/**
	 * 브랜드 기프트 결제 리스트 액티비티 호출
	 */
	public void _14002_(ActionRequest response) throws JSONException {
		Activity activity = getWebView().getActivity();
		Intent intent = new Intent(activity, BrandGiftDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // This opens the same screen as _14003_; only the action differs, and here it selects the
        // payment list.
        intent.setAction("com.selrora.bizzeropay.action_brand_gift_detail_payment_list");
		activity.startActivity(intent);
	}

	/**
	 * 결과를 설정하고 현재 화면 종료
	 */
	public void _9000_(ActionRequest response) throws JSONException {
		Activity activity = getWebView().getActivity();
		// RESULT_OK is set before finish so that the activity which started this one for a result
		// receives it.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
