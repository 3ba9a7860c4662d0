package com.selrora.bizzeropay.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.log.DevLog;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.BarcodeResultListener;
import unnamed.CommonRequest;
import unnamed.ErrorDialogs;
import unnamed.FinishOnClickListener;
import unnamed.GiftPayDialogListener;
import unnamed.NetworkRequester;
import unnamed.ScreenBrightnessController;
import unnamed.SendTxMessageC;
import unnamed.TxResultCallback;
import unnamed.ZeroTxMessage;

public class MobileGiftPayActivity extends CommPayActivity implements View.OnClickListener, TxResultCallback, BarcodeResultListener {

	private NetworkRequester requestSender;
	private JSONObject payData = null;

	private CommonRequest giftResult = null;

	private String giftCode;
	private String payId;

	/**
	 * 서비스로부터 결제 정보를 가져오는 메소드
	 * @param barcodeData 바코드 데이터
	 */
	private void sendPaymentRequest(JSONObject barcodeData) {
		if (barcodeData == null) {
			return;
		}
		try {
			SendTxMessageC msg = new SendTxMessageC();
			msg.putUserNo(barcodeData.optString(RecvData.decodeString((Object) "")));

			msg.putSaleChannel(barcodeData.optString(ScreenBrightnessController.decodeString("")));
			msg.putAmount(barcodeData.optString(RecvData.decodeString((Object) "")));
			String taskId = "";
			requestSender.request(taskId, msg, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 결제 화면으로부터 전달받은 데이터를
	 * 분석하고 초기화 시킬 레이아웃을 표시한다.
	 */
	private void hasCameraPermission() {
		Intent intent = getIntent();
		try {

			String resultStr = null;
			if (intent.hasExtra("")) {
				resultStr = intent.getStringExtra("");
				if (resultStr != null) {
					payData = new JSONObject(resultStr);
					giftCode = payData.optString(ScreenBrightnessController.decodeString(""));

					payId = payData.optString(RecvData.decodeString((Object) ""));
				}
			}

			if(payData == null) {
				ErrorDialogs.showMessageDialog(
						this,
						getString(R.string.err_msg_data)
								+ ScreenBrightnessController.decodeString("")
								+ ""
								+ RecvData.decodeString((Object) ""),
						null);
				return;
			}
			
			binding.setShowLabelWon(true);

			binding.setTitleDescription(
					String.format(getString(R.string.mobile_gift_payment_balance_title), payData.optString(
							ScreenBrightnessController.decodeString(""))));
			
			setAmountDescription(payData.optString(RecvData.decodeString((Object) "")));
			
			// 결제
			binding.setShowLabelWon(true);
			// 모바일 상품권
			getTitleBar().setTitle(
					String.format(getString(R.string.mobile_gift_payment_title), payData.optString(
							ScreenBrightnessController.decodeString("")))
			);


			sendPaymentRequest(payData);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 서비스로 상품권 결제 요청을 보내는 메소드
	 * @param barcodeData 결제 데이터
	 * @param ownerId 응답에서 받은 바코드 번호
	 * @param accountNo 응답에서 받은 코드
	 */
	private void sendGiftRequest(JSONObject barcodeData, String ownerId, String accountNo) {
		try {
			ZeroTxMessage msg = new ZeroTxMessage();
			msg.setUserNo(barcodeData.optString(ScreenBrightnessController.decodeString("")));
			msg.setSaleChannel(barcodeData.optString(RecvData.decodeString((Object) "")));
			msg.setRequestField(barcodeData.optString(ScreenBrightnessController.decodeString("")));
			msg.setBarCode(ownerId);
			msg.setQrCode(accountNo);
			requestSender.request("", msg, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTxEvent(Context context,
						  String transactionId,
						  String sndMsg,
						  Object recvMsg
	) {

	}

	/**
	 * 서비스 요청의 응답을 처리한다.
	 * @param context 컨텍스트
	 * @param transactionId 요청 구분 값
	 * @param data 응답 데이터
	 */
	@Override
	public void onTxResult(Context context,
						   String transactionId,
						   Object data
	) {
		try {
			if (transactionId.equals("")) {
				JSONObject resultObject = new JSONObject(data.toString());
				String resultCode = resultObject.optString("");
				String msgTitle = resultObject.optString("MSG");
				// 응답 코드 검사.
				if (resultCode.equals("0000")) {
					JSONObject tran = resultObject.getJSONObject(ScreenBrightnessController.decodeString(""));

					DevLog.eLog(RecvData.decodeString((Object) ""),
							ScreenBrightnessController.decodeString("") + tran.toString()
					);

					giftResult = new CommonRequest(tran);

					// 카운트 다운 시작.
					startCountDown(
							Integer.parseInt(giftResult.getValidTime())
					);

					setPaymentInfo(giftResult.getBarcode(), giftResult.getQrCode());
					binding.setBarcodeNumber(giftResult.getBarcode());

					binding.setTitleDescription(String.format(getString(R.string.mobile_gift_payment_balance_title),
							"" + giftResult.getPhoneNo()));

					// 모바일 상품권
					getTitleBar().setTitle(String.format(getString(R.string.mobile_gift_payment_title),
							"" + giftResult.getPhoneNo()));

					registerPushReceiver();
				} else {
					ErrorDialogs.showMessageDialog(this, msgTitle, new FinishOnClickListener(this));
				}
				return;

			} else if (transactionId.equals("")) {
				JSONObject regObject = new JSONObject(data.toString());
				String resultCode = regObject.optString("");
				String msgTitle = regObject.optString("MSG");
				if (resultCode.equals("0000")) {
					finishWithResult(payId, null);
				} else {
					ErrorDialogs.showMessageDialog(this, msgTitle, new GiftPayDialogListener(this));
				}
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 모바일 상품권 결제 화면을 생성하고
	 * 서비스로 부터 레이아웃의 데이터를 채우기 위한
	 * 정보를 받아오는 메소드
	 * @param savedInstanceState 뷰 설정 정보
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

		initSlider();
		hasCameraPermission();
	}

	/**
	 * 구분 값이 1 이면 결제 데이터를 파라미터로 붙여 웹 화면을 띄운다.
	 * @param cameraPermission 구분 값
	 */
	@Override
	public void requestPermissionFor(int cameraPermission) {
		super.requestPermissionFor(cameraPermission);

		if (cameraPermission == 1) {
			if (payData == null) {
				return;
			}

			try {
				String url = payData.optString(RecvData.decodeString((Object) ""));

				if (!TextUtils.isEmpty(url)) {
					Intent webIntent = new Intent(this, WebActivity.class);

					webIntent.setAction("");
					webIntent.putExtra("", url);

					StringBuilder param = new StringBuilder();
					Iterator<String> iter = payData.keys();
					int count = 1;

					while (iter.hasNext()) {
						String key = iter.next();
						String value = payData.optString(key);

						param.append(count == 1 ? "" : ScreenBrightnessController.decodeString(""));

						param.append(key).append(RecvData.decodeString((Object) "")).append(
								URLEncoder.encode(
										value, ScreenBrightnessController.decodeString("")
								)
						);
						count++;
					}

					webIntent.putExtra(
							"",
							param.toString()
					);

					startActivityForResult(webIntent, 10247);
				} else {
					ErrorDialogs.showMessageDialog(this,
							getString(R.string.err_msg_data) + RecvData.decodeString((Object) ""),
							null
					);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 결과 데이터를 담아 결제 화면을 종료하는 메소드
	 * @param receiptCode 결과로 전달할 거래 번호
	 * @param contentUrl 결과 데이터에 추가할 값 (null 이면 추가하지 않음)
	 */
	private void finishWithResult(String receiptCode, String contentUrl) {

		DevLog.eLog(RecvData.decodeString((Object) ""), ScreenBrightnessController.decodeString(""));
		try {

			if (payData == null) {
				return;
			}

			JSONObject resultData = new JSONObject();
			resultData.put(RecvData.decodeString((Object) ""),
					ScreenBrightnessController.decodeString(""));
			resultData.put(RecvData.decodeString((Object) ""),
					payData.optString(ScreenBrightnessController.decodeString("")));
			resultData.put(RecvData.decodeString((Object) ""),
					payData.optString(ScreenBrightnessController.decodeString("")));
			resultData.put(RecvData.decodeString((Object) ""),
					payData.optString(ScreenBrightnessController.decodeString("")));

			if (contentUrl != null) {
				resultData.put(RecvData.decodeString((Object) ""),
						contentUrl);
			}

			Intent result = new Intent();
			result.putExtra("",
					receiptCode);
			result.putExtra("",
					resultData.toString());

			setResult(RESULT_OK, result);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 웹 화면에서 돌아왔을 때 결과에 따라 탭을 선택한다.
	 * @param requestCode 요청 코드
	 * @param resultCode 결과 코드
	 * @param data 결과 인텐트
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,
				resultCode,
				data);

		if (requestCode == 10247) {
			if (data != null && data.hasExtra("")) {
				String urlString = data.getStringExtra("");

				if (urlString != null &&
						(urlString.equals(RecvData.decodeString((Object) ""))
								|| urlString.equals(ScreenBrightnessController.decodeString(""))
						)) {
					binding.payTabMenu.selectTab(2);
					return;
				}
			}
			new Handler().postDelayed(() -> selectFirstTab(),
					400
			);

		}

	}

	/**
	 * 결제 탭 메뉴의 첫 번째 탭을 선택한다.
	 */
	private void selectFirstTab() {
		binding.payTabMenu.selectTab(0);
	}

	/**
	 * 바코드 스캐너가 동작 가능한 상황일때 결제 요청을 수행하는 메소드
	 */
	@Override
	public void onScannerReady() {
		super.onScannerReady();
		sendPaymentRequest(payData);
	}

	/**
	 * @param resultString 결과 데이터에 추가할 값
	 */
	@Override
	public void onTextScanned(String resultString) {
		super.onTextScanned(resultString);

		finishWithResult(giftCode, resultString);
	}

	/**
	 * @param state 결과 데이터에 추가할 값
	 */
	@Override
	public void onTextReceived(String state) {
		super.onTextReceived(state);

		finishWithResult(giftCode, state);
	}

	/**
	 * 결제 화면에서 버튼 클릭 시에 결제 동작을 분기 하게 될 메소드
	 * @param v 클릭된 뷰
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);

		try {
			// 타임아웃 버튼에 대한 클릭 이벤트
			if (v == binding.btnTimeout) {
				sliderTouchListener.getTarget().restart();
				binding.setShowLoading(true);
				binding.setShowTimeOut(false);

				sendPaymentRequest(payData);
			}
			else if (v == binding.tvFooterClick) {
				if (giftResult == null) {
					return;
				}

				sendGiftRequest(payData
						, giftResult.getBarcode()
						, giftResult.getQrCode()
				);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 결제 금액을 설정하는 메소드
	 * @param description 결제 금액
	 */
	private void setAmountDescription(String description) {
		try {
			// 금액.
			DecimalFormat df

					= new DecimalFormat(RecvData.decodeString((Object) ""));
			binding.setDetailDescription(!TextUtils.isEmpty(description)
					? df.format((long) Double.parseDouble(description))
					: ScreenBrightnessController.decodeString(""));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 결제 요청 처리를 위한 요청 객체 초기화 메소드
	 */
	private void initSlider() {
		requestSender = new NetworkRequester(this, this);
	}
}
