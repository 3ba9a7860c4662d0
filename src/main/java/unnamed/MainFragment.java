/*
 * Builds and drives the app's main screen. The view is inflated once and reused, and its top and
 * bottom banner carousels are filled from records held in MemoryPreferenceDelegator. When
 * onTxResult delivers its matching action, the fragment loads the login record, renders the menu,
 * subscribes to LabelDecoder events and consumes one-shot scheme and push values, removing each
 * key once it has been read. Listener classes reach the private state through the static
 * accessors. onPause and onResume stop and restart the top carousel's auto-scroll.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.banner.RollingBanner;
import com.selrora.bizzeropay.ui.brand.model.RecentData;
import com.selrora.bizzeropay.ui.gift.GiftBoxActivity;
import com.selrora.bizzeropay.ui.main.MainActivity;
import com.selrora.bizzeropay.ui.main.content.item.BannerViewPager;
import com.selrora.bizzeropay.ui.main.content.item.MainMenuItem;
import com.selrora.bizzeropay.ui.pin.tran.PinTranSettingActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.Convert;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 최초 메인 프래그먼트
 *
 */
public class MainFragment extends BaseFragment
		implements View.OnClickListener, TxResultCallback, ValueCallback {

	/**
	 * Built from the runtime class's simple name, so a subclass logs under its own name.
	 */
	private final String tag = getClass().getSimpleName();

	/**
	 * Filled at runtime: the top container gets one BannerViewPager, the menu container one
	 * MainMenuItem per menu record, and the bottom container one pager per banner group.
	 */
	private LinearLayout topBannerContainer;
	private LinearLayout menuContainer;
	private LinearLayout bottomBannerContainer;

	/**
	 * Both start GONE in onCreateView, and updateLoginInfo later makes exactly one of them
	 * visible.
	 */
	private TextView brandNameHas;
	private TextView brandNameEmpty;

	/**
	 * Stays null until onTxResult reads it from memory preferences; the scheme, push and
	 * visibility handlers return early while it is null.
	 */
	private TxResponseMessage loginInfo;

	/**
	 * Rebuilt from scratch by every renderMenu call and searched by code in findMenuItem, so
	 * lookups only see the last rendered menu.
	 */
	private ArrayList<RecordNode> menuItems;

	/**
	 * The three pending strings start empty and are read and written by listener classes through
	 * the static accessors below.
	 */
	private String pendingData = "";

	private String pendingMenu = "";

	private String pendingAction = "";

	private TextView topBannerCount;
	private TextView eventName;

	private LinearLayout notiView;
	private LinearLayout giftBoxView;

	/**
	 * A single instance is shared by the gift box view and both brand-name labels, so its debounce
	 * spans all three views.
	 */
	private final DebouncedClickListener giftBoxClickListener = new GiftBoxClickListener(this);
	/**
	 * 화면 생성시에만 한번 생성
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DevLog.iLog("SELRORA", tag + AppDataStore.decode(""));
		try {
			DevLog.devLog("SELRORA", tag + RecentData.xorDecode("") + (rootView == null));
			// rootView survives repeated onCreateView calls, so layout inflation, listener wiring
			// and banner loading happen only the first time; later calls return the same view.
			if(rootView == null) {
				rootView = inflater.inflate(R.layout.fragment_main, null);

				clearTitleBarListener();

				((TextView)rootView.findViewById(R.id.tv_guide_msg_reg_tran_pin))
						.setText(String.format(getString(R.string.err_msg_reg_tran_pin), Integer.valueOf(6)));

				// Handled in onClick, which opens the transaction PIN setting screen.
				rootView.findViewById(R.id.btn_go_reg_tran_pin).setOnClickListener(this);
				topBannerCount = rootView.findViewById(R.id.txt_top_banner_cnt);
				eventName = rootView.findViewById(R.id.txt_event_name);

				notiView = rootView.findViewById(R.id.ll_noti);
				giftBoxView = rootView.findViewById(R.id.ll_gift);
				// The notice view gets its own listener, while the gift box shares the debounced
				// one.
				giftBoxView.setOnClickListener(giftBoxClickListener);
				notiView.setOnClickListener(new OpenMainMenuListener(this));


				brandNameHas     = rootView.findViewById(R.id.tv_brand_name_has);
				brandNameEmpty   = rootView.findViewById(R.id.tv_brand_name_empty);
				brandNameHas.setVisibility(View.GONE);
				brandNameEmpty.setVisibility(View.GONE);

				brandNameHas.setOnClickListener(giftBoxClickListener);
				brandNameEmpty.setOnClickListener(giftBoxClickListener);

				// Must run before the two banner loaders, which clear and fill the containers it
				// looks up.
				bindViews(rootView);

				loadTopBanners();
				loadBottomBanners();

				// Reads the login record directly, so the notice indicator is set even before
				// onTxResult has run.
				updateNotiSelected();
			}
		} catch(Exception e) {
			// Any setup failure shows an error dialog, and the possibly half-built rootView is
			// still returned.
			ErrorDialogs.showErrorWithTitle(getContext(), e, getContext().getString(R.string.err_msg_init_view), null);
		}

		return rootView;
	}

	// Accessors used by the listener classes of this fragment
	public static String getPendingData(MainFragment fragment) {
		return fragment.pendingData;
	}

	public static String getPendingMenu(MainFragment fragment) {
		return fragment.pendingMenu;
	}

	/**
	 * Each setter returns the value it stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static String setPendingData(MainFragment fragment, String value) {
		fragment.pendingData = value;
		return value;
	}

	public static TextView getTopBannerCount(MainFragment fragment) {
		return fragment.topBannerCount;
	}

	public static String getLogTag(MainFragment fragment) {
		return fragment.tag;
	}

	public static String setPendingMenu(MainFragment fragment, String value) {
		fragment.pendingMenu = value;
		return value;
	}

	public static TextView getEventName(MainFragment fragment) {
		return fragment.eventName;
	}

	public static String getPendingAction(MainFragment fragment) {
		return fragment.pendingAction;
	}

	public static String setPendingAction(MainFragment fragment, String value) {
		fragment.pendingAction = value;
		return value;
	}

	/**
	 * Returns null when renderMenu has not built the list yet or no record has the code.
	 */
	public static RecordNode lookupMenuItem(MainFragment fragment, String code) {
		return fragment.findMenuItem(code);
	}

	public static void dispatchMenuClick(MainFragment fragment, RecordNode node) {
		fragment.handleMenuClick(node);
	}

	private void loadTopBanners() {
		// Needs an attached fragment because getContext and getString are used below.
		if(!isAdded()) return;

		// Clearing first keeps a reload from stacking a second pager under the first.
		topBannerContainer.removeAllViews();

		ArrayList<RollingBanner> bannerList = new ArrayList<>();
		try {
			ReceiveResultMessage2 rcvBannerList = (ReceiveResultMessage2)MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_MG_BANNER_LIST");
			// With no stored list the method returns before the count label is set or a pager is
			// added, leaving the container empty.
			if(rcvBannerList == null) return;
			// The record is a shared cursor, so it is rewound before every walk.
			rcvBannerList.moveFirst();
			while(!rcvBannerList.isRecvEOR()) {
				RollingBanner rollingBanner = new RollingBanner(getContext());

				rollingBanner.setBannerImage(rcvBannerList.getBannerUrl());
				rollingBanner.setBannerUrl(rcvBannerList.getBannerActUrl());
				rollingBanner.setBannerUrlType(rcvBannerList.getBannerUrlType());
				rollingBanner.setContentDescription(rcvBannerList.getBannerImgInfo());

				// The banner sequence and the banner view go to the click listener, which handles
				// the tap.
				String bscId = rcvBannerList.getBannerSeq();
				rollingBanner.setOnClickListener(new BannerClickListener(this,bscId,rollingBanner));
				bannerList.add(rollingBanner);
				rcvBannerList.moveNext();
			}
		} catch (JSONException e) {
			// A parse error stops the walk, but the banners built so far are still counted and
			// shown.
			ErrorDialogs.showErrorWithTitle(getContext(), e, getContext().getString(R.string.err_msg_init_view), null);
		}

		// The label shows a decoded prefix followed by the banner count; with 3 banners the prefix
		// is followed by "3".
		topBannerCount.setText(RecentData.xorDecode("")+bannerList.size());
		if(getContext() == null) return;
		BannerViewPager bannerViewPager = new BannerViewPager(getContext());
		bannerViewPager.setBannerList(bannerList);
		topBannerContainer.addView(bannerViewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The listener gets the same list so it can update the page counter as pages change.
		bannerViewPager.setOnPageChangeListener(new PageCounterListener(this, bannerList));
	}

	private void bindViews(View view) {
		topBannerContainer = view.findViewById(R.id.main_top_banner_container);
		menuContainer = view.findViewById(R.id.main_menu_contianer);
		bottomBannerContainer = view.findViewById(R.id.main_banner_container);
	}

	private void startGiftBox() {
		Intent intent = new Intent(getContext(), GiftBoxActivity.class);
		startActivity(intent);
	}
	private void handlePushControl() {
		// Only acts once login info is known; otherwise the push value stays stored for a later
		// call.
		if (loginInfo == null) return;

		String pushControlInfo = MemoryPreferenceDelegator.getInstance().contains("KEY_PUSH_CONTROL")
				? MemoryPreferenceDelegator.getInstance().get("KEY_PUSH_CONTROL") : "";
		DevLog.devLog(RecentData.xorDecode(""), AppDataStore.decode("")+pushControlInfo);
		if (pushControlInfo.isEmpty()) return;
		try {
			if (loginInfo.isDisabled()) {
				if (pushControlInfo.contains(RecentData.xorDecode(""))) {
					// The gift box opens after a 400 ms delay rather than immediately.
					new Handler().postDelayed(this::startGiftBox, 400);
				}
				else if (pushControlInfo.contains(AppDataStore.decode(""))) {
					if (getActivity() instanceof MainActivity) {
						((MainActivity)getActivity()).showMenu(RecentData.xorDecode(""));
						try {
							// A failure while reading the settings record is printed and
							// swallowed; the menu opened above stays open.
							ResultMessage2 rss = UpdateManager.getInstance().getSettings().getSmallBizRecord();

							if (!TextUtils.isEmpty(rss.getUrl())) {
								Intent intent = new Intent(getContext(), WebActivity.class);
								intent.putExtra("EXTRA_WEB_VIEW_URL", rss.getUrl());
								intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", AppDataStore.decode(""));
								startActivity(intent);
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				else {
					// The first token picks the action, and for the matching action the second
					// token, when present, is the URL opened after 400 ms.
					String[] splitStrings = pushControlInfo.trim().split(RecentData.xorDecode(""));
					if (splitStrings.length == 0) return;
					switch (splitStrings[0]) {
						case "":
							String reqUrl = splitStrings.length > 1 ? splitStrings[1] : "";
							if (!TextUtils.isEmpty(reqUrl)) {
								new Handler().postDelayed(() -> openWebUrl(reqUrl), 400);
							}
							break;
					}
				}
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		finally {
			// Runs whether or not a branch matched or threw, so each push value is acted on at
			// most once.
			MemoryPreferenceDelegator.getInstance().remove("KEY_PUSH_CONTROL");
		}
	}

	private void pauseTopBanners() {
		try {
			// Guards the case where onPause arrives before bindViews has run.
			if (topBannerContainer == null) return;
			for (int i = 0; i < topBannerContainer.getChildCount(); i++) {
				((BannerViewPager)topBannerContainer.getChildAt(i)).stopAutoScroll();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openWebUrl(String url) {
		// The URL is passed through unchanged, with a decoded title type.
		Intent intent = new Intent(getContext(), WebActivity.class);
		intent.putExtra("EXTRA_WEB_VIEW_URL", url);
		intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", AppDataStore.decode(""));
		startActivity(intent);
	}

	private void resumeTopBanners() {
		try {
			// Unlike pauseTopBanners there is no null guard; a missing container ends up in the
			// catch below.
			for (int i = 0; i < topBannerContainer.getChildCount(); i++) {
				((BannerViewPager)topBannerContainer.getChildAt(i)).startAutoScroll();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void loadUserInfo() {
		try {
			// The response goes to BrandGiftCallback holding this fragment; the user id comes from
			// persistent preferences, not memory.
			NetworkRequester requester = new NetworkRequester(getContext(), new BrandGiftCallback(this));
			String userId = PreferenceDelegator.getInstance(getContext()).get("KEY_PREF_LGN_USER_ID");
			SendRequest message = new SendRequest();
			message.setMemberCode(userId);
			message.setAppCode(AppConfig.APP_CODE);
			requester.request("", message, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 8468: {
				// For request code 8468, an OK result exits the app through MainActivity; other
				// codes are ignored.
				if (resultCode == Activity.RESULT_OK) {
					((MainActivity)getActivity()).exitApp();
				}
				break;
			}
		}
	}

	public void loadBrandDetail(String bgcId, String bgcNo) {
		try {
			// Builds the same member/app-code request as loadUserInfo, but the handler also
			// carries the two brand ids for the response.
			NetworkRequester requester = new NetworkRequester(getContext(), new BrandGiftDetailResponseHandler(this,bgcId,bgcNo));
			String userId = PreferenceDelegator.getInstance(getContext()).get("KEY_PREF_LGN_USER_ID");
			SendRequest message = new SendRequest();
			message.setMemberCode(userId);
			message.setAppCode(AppConfig.APP_CODE);
			requester.request("", message, true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleSchemeBrandDetail() {
		if(loginInfo == null) return;
		String brandInfo = MemoryPreferenceDelegator.getInstance().contains("KEY_SCHEME_BRAND_DETAIL")
				? MemoryPreferenceDelegator.getInstance().get("KEY_SCHEME_BRAND_DETAIL") : "";
		if (!brandInfo.isEmpty()) {
			try {
				// The value is split into two segments, and each id is the second part of its
				// segment; a missing piece throws ArrayIndexOutOfBoundsException, which is caught.
				String[] splits = brandInfo.split(RecentData.xorDecode(""));
				String bgcId = splits[0].split(AppDataStore.decode(""))[1];
				String bgcNo = splits[1].split(RecentData.xorDecode(""))[1];
				if (!bgcId.isEmpty() && !bgcNo.isEmpty()) {
					loadBrandDetail(bgcId, bgcNo);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
			}
			// Removed even when parsing failed, so a malformed value is not retried.
			MemoryPreferenceDelegator.getInstance().remove("KEY_SCHEME_BRAND_DETAIL");
		}
	}


	public void loadBottomBanners() {
		if(!isAdded()) return;

		bottomBannerContainer.removeAllViews();

		try {
			// Each outer record is one banner group, and its inner image list becomes one
			// non-scrolling pager.
			ResultTxMessage rcvData = (ResultTxMessage)MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_MG_BOTTOM_BANNER_LIST");

			rcvData.moveFirst();
			while(!rcvData.isRecvEOR()) {
				ReceiveMessage3 rcvBannerList = rcvData.getBannerImageList();
				ArrayList<RollingBanner> bannerList = new ArrayList<>();

				rcvBannerList.moveFirst();
				while(!rcvBannerList.isRecvEOR()) {
					RollingBanner rollingBanner = new RollingBanner(getContext());

					rollingBanner.setBannerImage(rcvBannerList.getBannerUrl());
					rollingBanner.setBannerUrl(rcvBannerList.getBannerActUrl());
					rollingBanner.setBannerUrlType(rcvBannerList.getBannerUrlType());
					rollingBanner.setContentDescription(rcvBannerList.getBannerImgInfo());
					// Bottom banners get 16 bottom padding and a 168 minimum image height, which
					// top banners lack.
					rollingBanner.setPaddingBottom(16);
					rollingBanner.setMinimumImageHeight(168);

					// The group code and the banner sequence are both passed to the click
					// listener.
					String bscId = rcvData.getCode();
					String bgcId = rcvBannerList.getBannerSeq();
					rollingBanner.setOnClickListener(new BannerClickListener2(this,bscId,bgcId,rollingBanner));
					bannerList.add(rollingBanner);
					rcvBannerList.moveNext();
				}

				// Returning here also skips the delayed ShowViewsRunnable posted at the end.
				if(getContext() == null) return;
				BannerViewPager bannerViewPager = new BannerViewPager(getContext());
				bannerViewPager.setBannerList(bannerList);
				bannerViewPager.setScrolling(false);
				bottomBannerContainer.addView(bannerViewPager, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				rcvData.moveNext();
			}

		} catch (Exception e) {
			// Any failure, including a missing stored record, is printed, and the delayed runnable
			// is still posted.
			e.printStackTrace();
		}

		// ShowViewsRunnable runs 500 ms after loading.
		new Handler().postDelayed(new ShowViewsRunnable(this), 500);
	}


	@Override
	public void onTxResult(Context context, String actionId, Object result) {
		// Only the matching action id is handled; other results are ignored.
		if ("".equals(actionId)) {
			// Loaded first because every following step either returns early or reads this field.
			loginInfo = (TxResponseMessage)MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_LGN_INFO");
			updateTranPinVisibility();
			renderMenu();
			registerEventListener();
			handlePushControl();
			handleSchemeOnlinePg();
			refreshMainActivity();
			registerSchemeListener();
			handleSchemeNotice();
			handleSchemeBrandDetail();

			// Registers this fragment as a ValueCallback, so scheme values reach onValue.
			LabelDecoder.subscribe("", this);
			LabelDecoder.subscribe("", this);
			if(getActivity() instanceof MainActivity) {
				((MainActivity)getActivity()).refreshUserInfo();
				((MainActivity)getActivity()).refreshSideMenu();
				((MainActivity)getActivity()).refreshBadge();
			}
		}
	}


	public void renderMenu() {
		if(!isAdded()) return;
		if(getContext() == null) return;

		// Clearing first keeps a re-render from duplicating menu rows.
		menuContainer.removeAllViews();
		try {
			ResponseMessage rcvMenuList = UpdateManager.getInstance().getSettings().getMenuInfoRecord().getSecondArray();

			loginInfo.isClosed();
			loginInfo.isReady();
			loginInfo.isApproved();

			// A fresh list each render replaces the previous records.
			menuItems = new ArrayList<>();

			rcvMenuList.moveFirst();
			while (!rcvMenuList.isRecvEOR()) {
				RecordNode rcvMenu = new RecordNode(rcvMenuList);
				String menuCode = rcvMenu.getCode();

				MainMenuItem mainMenuItem = new MainMenuItem(getContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Each row gets 20 dp side margins and the _5sdp dimension above and below.
				params.setMargins(Convert.getDipToPixel(getContext(), 20),
						(int)getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
						Convert.getDipToPixel(getContext(), 20),
						(int)getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
				mainMenuItem.setLayoutParams(params);
				menuContainer.addView(mainMenuItem);

				// Icon and description are chosen by menu code; an unmatched code keeps
				// MainMenuItem's defaults but is still added and clickable.
				if(AppDataStore.decode("").equals(menuCode)) {
					mainMenuItem.setIconImage(R.drawable.main_menu_icon_gov);
					mainMenuItem.setMenuTitle(rcvMenu.getValue());
					mainMenuItem.setMenuDesc(getString(R.string.main_mnu_desc_mobile_gift));
				} else if(RecentData.xorDecode("").equals(menuCode)) {
					mainMenuItem.setIconImage(R.drawable.main_menu_icon_zeropay);
					mainMenuItem.setMenuTitle(rcvMenu.getValue());
					mainMenuItem.setMenuDesc(getString(R.string.main_mnu_title_my_zeropay));
				} else if(AppDataStore.decode("").equals(menuCode)) {
					mainMenuItem.setIconImage(R.drawable.ico_menu_brand);
					mainMenuItem.setMenuTitle(rcvMenu.getValue());
					mainMenuItem.setMenuDesc(getString(R.string.main_mnu_title_my_brand));
				}

				// The record is stored in the view's tag, so TagClickListener can recover it on
				// tap.
				mainMenuItem.setTag(rcvMenu);

				PressAnimationTouchListener pressListener = new PressAnimationTouchListener(mainMenuItem);
				pressListener.setPressedAlpha(1.0f);
				mainMenuItem.setOnTouchListener(pressListener);

				mainMenuItem.setOnClickListener(new TagClickListener(this));

				menuItems.add(rcvMenu);

				rcvMenuList.moveNext();
			}

			topBannerContainer.setVisibility(View.VISIBLE);
			bottomBannerContainer.setVisibility(View.VISIBLE);
			menuContainer.setVisibility(View.VISIBLE);

			// A static flag, so once cleared here the animation stays off for later renders until
			// something sets it again.
			if (ViewAnimator.animationEnabled) {
				ViewAnimator.playPressAnimation(rootView.findViewById(R.id.rl_pay_main));
				ViewAnimator.animationEnabled = false;
			}

		} catch (Exception e) {
			// Errors are only logged; rows added before the failure remain on screen.
			ErrorDialogs.logException(e);
		}
	}


	public void registerAuthListener() {
		// registerAuthListener registers this fragment with DeviceInfo only after login completes.
		if (DeviceInfo.getInstance(getActivity()).isLoginComplete()) {
			DeviceInfo.getInstance(getActivity()).register(this);
		}
	}


	private void handleSchemeOnlinePg() {
		try {
			if(loginInfo == null) return;
			String onlinePgParams = MemoryPreferenceDelegator.getInstance().contains("KEY_SCHEME_HUB_ONLINE_PG")
					? MemoryPreferenceDelegator.getInstance().get("KEY_SCHEME_HUB_ONLINE_PG") : "";
			if(!onlinePgParams.isEmpty()) {
				// The inquiry is sent only when isDisabled() is true, but the stored key is
				// removed either way.
				if(loginInfo.isDisabled()) {
					NetworkRequester inquiryRequester = new NetworkRequester(getContext(), new DevInfoCallback(this));
					try {
						// Three segments, each contributing the part after its inner separator;
						// the header goes to the third field, the store code to the first and the
						// data to the second.
						String[] params = onlinePgParams.split(RecentData.xorDecode(""));
						String messageHeader = params[0].split(AppDataStore.decode(""))[1];
						String storeCode = params[1].split(RecentData.xorDecode(""))[1];
						String requestData = params[2].split(AppDataStore.decode(""))[1];
						KeyedRequestMessage inquiryRequest = new KeyedRequestMessage();
						inquiryRequest.setThirdField(messageHeader);
						inquiryRequest.setFirstField(storeCode);
						inquiryRequest.setSecondField(requestData);

						inquiryRequester.request("", inquiryRequest, true);
					} catch (Exception e) {
						// Parse or request errors are shown to the user instead of being printed.
						ErrorDialogs.showError(getActivity(), e, null);
					}
				}
				MemoryPreferenceDelegator.getInstance().remove("KEY_SCHEME_HUB_ONLINE_PG");
			}
		} catch(JSONException e) {
			e.printStackTrace();
		}
	}

	private void registerEventListener() {
		if(loginInfo == null) return;
		LabelDecoder.subscribe("", this);
	}

	private void refreshMainActivity() {
		if(loginInfo == null) return;
		((MainActivity)getActivity()).unregisterPushReceiver();
	}

	private void handleSchemeNotice() {
		if(loginInfo == null) return;
		String urlParams = MemoryPreferenceDelegator.getInstance().contains("KEY_SCHEME_NOTICE_DETAIL")
				? MemoryPreferenceDelegator.getInstance().get("KEY_SCHEME_NOTICE_DETAIL") : "";
		if (!urlParams.isEmpty()) {
			// The lambda captures the value, so removing the key right after does not affect the
			// page opened 400 ms later.
			new Handler().postDelayed(() -> openWebPage(urlParams), 400);
			MemoryPreferenceDelegator.getInstance().remove("KEY_SCHEME_NOTICE_DETAIL");
		}
	}

	private void retryUserInfo() {
		loadUserInfo();
	}


	public void updateTranPinVisibility() {
		// When isDisabled() is true the main content is shown and the PIN prompt hidden; otherwise
		// it is the reverse.
		try {
			if(loginInfo == null) return;
			if(loginInfo.isDisabled()) {
				rootView.findViewById(R.id.ll_info_set_tran_pin).setVisibility(View.GONE);
				rootView.findViewById(R.id.cl_main_content).setVisibility(View.VISIBLE);
			} else {
				rootView.findViewById(R.id.ll_info_set_tran_pin).setVisibility(View.VISIBLE);
				rootView.findViewById(R.id.cl_main_content).setVisibility(View.GONE);
			}

		} catch (JSONException e) {
			ErrorDialogs.logException(e);
		}
	}

	private void openWebPage(String strParam) {
		Intent intent = new Intent(getContext(), WebActivity.class);
		// The URL is a decoded prefix followed by the scheme parameters.
		intent.putExtra("EXTRA_WEB_VIEW_URL", AppDataStore.decode("") + strParam);
		intent.putExtra("EXTRA_CONTENT_TITLE_TYPE",RecentData.xorDecode(""));
		startActivity(intent);
	}


	@Override
	public void onPause() {
		super.onPause();
		pauseTopBanners();
	}

	/**
	 * Ignores the key and value; any event triggers a delayed refresh.
	 */
	private void onRefreshEvent(String key, Object value) {
		postRefresh();
	}

	private void registerSchemeListener() {
		if(loginInfo == null) return;
		// Each event from this subscription schedules retryUserInfo one second later through
		// postRefresh.
		LabelDecoder.subscribe("", (key, value) -> {
			onRefreshEvent(key, value);
		});
	}


	private void postRefresh() {
		new Handler().postDelayed(() -> retryUserInfo(), 1000);
	}


	@Override
	public void onResume() {
		super.onResume();
		// registerAuthListener repeats the same login check itself.
		if (DeviceInfo.getInstance(getActivity()).isLoginComplete()) registerAuthListener();

		// Restarts what onPause stopped.
		resumeTopBanners();
	}

	public void updateLoginInfo() {
		try {
			TxResponseMessage resultData = (TxResponseMessage)MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_LGN_INFO");
			// A paid state shows the badge text plus a decoded suffix and selects the gift box;
			// otherwise the empty label shows and the gift box is deselected.
			if (  resultData.isPaid() ) {
				brandNameHas.setText(resultData.getBadgeGiftSendUser()+RecentData.xorDecode(""));
				brandNameHas.setVisibility(View.VISIBLE);
				brandNameEmpty.setVisibility(View.GONE);
				giftBoxView.setSelected(true);
			} else {
				brandNameHas.setVisibility(View.GONE);
				brandNameEmpty.setVisibility(View.VISIBLE);
				giftBoxView.setSelected(false);
			}
		} catch (JSONException e) {
			ErrorDialogs.logException(e);
		} catch (NumberFormatException e) {
			ErrorDialogs.logException(e);
		}
	}

	@Override
	public void onValue(String key, Object value) {
		try {
			// Dispatches on the preference key; all exceptions are printed at the end.
			switch (key) {
				case "KEY_SCHEME_MENU_ID":
					// For one menu id the side menu opens and this fragment subscribes again; for
					// another MainActivity starts the gift box action and the key is removed.
					if(AppDataStore.decode("").equals(value.toString())) {
						if(getActivity() instanceof MainActivity) {
							((MainActivity)getActivity()).showMenu(RecentData.xorDecode(""));
							LabelDecoder.subscribe("", this);
						}
					} else if(AppDataStore.decode("").equals(value.toString())) {
						if(getActivity() instanceof MainActivity) {
							((MainActivity)getActivity()).startMainActivity("com.selrora.bizzeropay.action_gift_box_move", null);
							MemoryPreferenceDelegator.getInstance().remove("KEY_SCHEME_MENU_ID");
						}
					}
					break;
				case "KEY_SCHEME_MENU_DATA":
					String menuData = value.toString();
					if(TextUtils.isEmpty(menuData)) return;
					// The menu data is JSON carrying a type, a base url and a parameter object.
					JSONObject menuInfo = new JSONObject(menuData);
					DevLog.eLog(RecentData.xorDecode(""), AppDataStore.decode("")+menuInfo.toString(2));
					String menuType = menuInfo.optString(RecentData.xorDecode(""));
					StringBuilder menuUrl = new StringBuilder(menuInfo.optString("url"));
					JSONObject menuParams = menuInfo.optJSONObject(AppDataStore.decode(""));
					// Without a parameter object nothing opens, even when the url is present.
					if(menuParams == null) return;
					Iterator<String> extraKeys = menuParams.keys();
					// Chooses the first separator for the first parameter and the other separator
					// for the rest; for params a=1 and b=2 the result is url, first separator, a,
					// assign mark, 1, then second separator, b, assign mark, 2.
					int cnt = 1;
					while(extraKeys.hasNext()) {
						String key2 = extraKeys.next();
						String value2 = menuParams.optString(key2);

						menuUrl.append(cnt == 1 ? RecentData.xorDecode("") : AppDataStore.decode(""));
						menuUrl.append(key2);
						menuUrl.append(RecentData.xorDecode(""));

						cnt++;

						// Only values are URL-encoded, with a decoded charset name; keys are
						// appended as they are.
						menuUrl.append(URLEncoder.encode(value2, AppDataStore.decode("")));
					}

					// The type is compared case-insensitively, since both sides are upper-cased.
					if(RecentData.xorDecode("").toUpperCase().equals(menuType.toUpperCase())) {
						if(!TextUtils.isEmpty(menuUrl.toString())) {
							Intent intent = new Intent(getContext(), WebActivity.class);
							intent.putExtra("EXTRA_WEB_VIEW_URL", menuUrl.toString());
							intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", AppDataStore.decode(""));
							startActivity(intent);
						}
					} else if(RecentData.xorDecode("").equals(menuType.toUpperCase())) {
					}
					break;
				case "KEY_SCHEME_SEOUL_BIKE_PAYMENT": {
					if(loginInfo.isDisabled()) {
						// The matched menu record's name, which handleMenuClick uses as a web URL,
						// is overwritten with a decoded prefix plus the value. Because the record
						// lives in menuItems, later taps see the new name until renderMenu
						// rebuilds the list.
						RecordNode node = findMenuItem(AppDataStore.decode(""));
						if(node == null) return;
						node.setName(RecentData.xorDecode("") + value.toString());
						handleMenuClick(node);
					}
					break;
				}

				case "KEY_SCHEME_SEOUL_QR_PAYMENTS": {
					if(loginInfo.isDisabled()) {
						RecordNode node = findMenuItem(AppDataStore.decode(""));
						if(node == null) return;
						// Same flow as the bike payment case, but the name is replaced with a
						// fixed decoded value.
						node.setName(RecentData.xorDecode(""));
						handleMenuClick(node);
					}
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleMenuClick(RecordNode node) {
		// A disabled record only shows its label as an alert.
		if(!node.isFlag()) {
			AlertDialogFactory.showAlert(getActivity(), node.getLabel());
			return;
		}

		if(node.isRoot()) {
			if(AppDataStore.decode("").equals(node.getCode())) {
				// This branch shows a loading dialog that NetworkResponseHandler receives along
				// with the record, then logs an analytics event.
				LoadingDialog loadingDialog = new LoadingDialog(getActivity());
				loadingDialog.showLoading();

				NetworkRequester applicationRequester = new NetworkRequester(getContext(), new NetworkResponseHandler(this,loadingDialog,node));
				applicationRequester.requestWithDefaults("zero_gift_multi", false);
				Analytics.getInstance(getContext()).logEvent("main_mobile_card_payment");
			} else if(RecentData.xorDecode("").equals(node.getCode())) {
				try {
					boolean ready = loginInfo.isReady();
					boolean approved = loginInfo.isApproved();

					// Either state opens the record's name as a web page; otherwise the user must
					// confirm in a dialog first.
					if(approved || ready) {
						Intent intent = new Intent(getContext(), WebActivity.class);
						intent.putExtra("EXTRA_WEB_VIEW_URL", node.getName());
						intent.putExtra("EXTRA_CONTENT_TITLE_TYPE",AppDataStore.decode(""));
						startActivity(intent);
					} else {
						AlertDialogFactory.showConfirmDialog(getContext(), getString(R.string.msg_confirm_reg_prvt_acct), new WebLinkDialogListener(this, node));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Analytics.getInstance(getContext()).logEvent("main_direct_payment");
			}
		} else {
			if(node.isSpecial()) {
				// A special record opens its name as a URI with an intent action; the only other
				// non-root case handled is a matching code, which reloads user info.
				startActivity(new Intent(RecentData.xorDecode(""), Uri.parse(node.getName())));
			} else {
				if(AppDataStore.decode("").equals(node.getCode())) {
					loadUserInfo();
				}
			}
		}
	}


	@Override
	public void onTxEvent(Context context, String actionId, String errorCode, Object error) {
	}


	@Override
	public void onClick(View v) {
		// The PIN button opens PIN settings with action "8464"; other clicks go to the base class.
		if(v.getId() == R.id.btn_go_reg_tran_pin) {
			Intent intent = new Intent(getContext(), PinTranSettingActivity.class);
			intent.setAction(String.valueOf(8464));
			startActivity(intent);
			return;
		}
		super.onClick(v);
	}


	private RecordNode findMenuItem(String code) {
		// A linear scan returning the first record whose code matches, or null when none does or
		// the list is unbuilt.
		if(menuItems != null ) {
			for(int i=0; i<menuItems.size(); i++) {
				if(menuItems.get(i).getCode().equals(code)) return menuItems.get(i);
			}
		}

		return null;
	}

	public void updateNotiSelected() {

		int cnt=0;
		try {
			// A local read that shadows the field, so it always uses the current stored record.
			TxResponseMessage loginInfo = (TxResponseMessage)MemoryPreferenceDelegator.getInstance().getObject("KEY_MEM_PREF_LGN_INFO");
			if(loginInfo != null) {
				cnt = loginInfo.getCount();
			}
		} catch(JSONException | NumberFormatException e) {
			ErrorDialogs.logException(e);
		}

		// The count stays 0 on missing info or a parse error, leaving the notice view unselected.
		if(cnt > 0) {
			notiView.setSelected(true);
		} else {
			notiView.setSelected(false);
		}
	}

}
