package com.selrora.bizzeropay.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.data.pay.PayData;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import unnamed.AmountTextWatcher;
import unnamed.ErrorDialogs;
import unnamed.ExitClickListener;
import unnamed.QrPreviewController;
import unnamed.ViewTouchUtils;

public class PayAmtInputActivity extends BaseActivity implements View.OnClickListener {

	private EditText amountInput;
	private Button confirmButton;

	private PayData payData;

	/**
	 * 금액을 입력받을 화면을 생성하고 초기화를 수행하는 메소드
	 * @param savedInstanceState 뷰 설정 정보
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pay_amt_input);

		Bundle args = getIntent().getExtras();

		if(args != null && args.containsKey("EXTRA_PAY_DATA")) {
			this.payData = args.getParcelable("EXTRA_PAY_DATA");
		}

		if(this.payData == null) {
			ErrorDialogs.showMessageDialog(
					this,
					getString(R.string.err_msg_data)
							+ QrPreviewController.decodeXor("")
							+ getString(R.string.err_msg_not_pay_data),
					new ExitClickListener(this)
			);
			return;
		}

		this.initViews();
		this.showAmountKeyboard();
	}

	/**
	 * 금액 입력을 받을 화면 클래스의 클릭 이벤트를 처리하는 메소드
	 * @param v 대상 뷰
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()) {
			case R.id.et_pay_amt:
				this.showAmountKeyboard();
				break;
			case R.id.btn_amt_input_confirm:
				if(amountInput.getText().length() == 0) {
					return;
				}

				String payAmount = Convert.strAmount.nonFormat(amountInput.getText().toString());
				if(checkMaxAmount(Double.valueOf(payAmount))) {
					this.payData.setAmount(payAmount);
					Intent intent = new Intent(this, PayAmtConfirmActivity.class);
					intent.putExtra("EXTRA_PAY_DATA", this.payData);
					startActivityForResult(intent, 8704);
				}
				break;
		}
	}

	/**
	 * 해당 클래스가 종료될때 수행시킬 메소드
	 */
	@Override
	public void onDestroy() {
		this.unregisterPushReceiver();
		super.onDestroy();
	}

	public static Button getConfirmButton(PayAmtInputActivity activity) {
		return activity.confirmButton;
	}

	public static EditText getAmountInput(PayAmtInputActivity activity) {
		return activity.amountInput;
	}

	public static void openAmountKeyboard(PayAmtInputActivity activity) {
		activity.showAmountKeyboard();
	}

	/**
	 * 각각의 뷰 객체를 찾고 초기화를 수행하는 메소드
	 */
	private void initViews() {
		setupTitleBarDefault(R.id.comm_title_bar);

		((TextView) findViewById(R.id.tv_franchisee_nm)).setText(this.payData.getMemo());

		findViewById(R.id.tv_label_won).setVisibility(View.INVISIBLE);

		this.amountInput = findViewById(R.id.et_pay_amt);
		this.amountInput.setOnClickListener(this);
		this.amountInput.setGravity(Gravity.START);
		this.amountInput.addTextChangedListener(new AmountTextWatcher(this));

		this.confirmButton = findViewById(R.id.btn_amt_input_confirm);
		this.confirmButton.setOnClickListener(this);
	}

	/**
	 * 해당 클래스가 종료될때 수행시킬 메소드 (onDestroy 수행 전)
	 * 금액 입력 키보드를 숨긴다.
	 */
	private void unregisterPushReceiver() {
		ComUtil.softkeyboardHide(this, amountInput);
	}

	/**
	 * 사용자의 금액 입력을 위한 키보드가
	 * 화면에 표시되도록 한다.
	 */
	private void showAmountKeyboard() {
		if(this.amountInput == null) {
			return;
		}

		this.amountInput.requestFocus();

		ViewTouchUtils.setupEditText(this, this.amountInput);

		this.amountInput.setSelection(this.amountInput.getText().length());
	}

	/**
	 * 한번의 결제로 사용할 수 있는
	 * 금액의 최대치를 제한하는 메소드
	 * @param value 제한할 범위의 금액
	 * @return 결제 금액이 총 결제 가능 금액 이하 true 그렇지 않다면 false
	 */
	private boolean checkMaxAmount(final Double value) {
		if(this.payData.getTotalAmount() >= 0
				&& value > this.payData.getTotalAmount()
		) {
			ErrorDialogs.showMessageDialog(this, getString(R.string.err_once_max_amt), null);
			return false;
		}

		return true;
	}

	/**
	 * 금액 확인 화면의 결과가 RESULT_OK 이면 화면을 종료한다.
	 * @param requestCode 요청 코드
	 * @param resultCode 응답 수신 여부 코드
	 * @param intent 응답을 수신한 인텐트
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode,
				resultCode,
				intent);

		switch(requestCode) {
			case 8704:
				if(RESULT_OK == resultCode) {
					this.finish();
				}
				break;
		}
	}
}
