/*
 * Shows the membership-withdrawal completion screen, with the app name filled into both
 * placeholders of its message, and calls exitApp from either the confirm button or the back key.
 * Any other click goes to the base activity's handler.
 */
package com.selrora.bizzeropay.ui.popup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;

public class MemberResignCmplPopup extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_pupup_memeber_resign_cmpl);


		((TextView)findViewById(R.id.tv_msg_memb_resign_cmpl)).setText(String.format(getString(R.string.msg_member_resign_cmpl), getString(R.string.app_name), getString(R.string.app_name)));


		// 확인 버튼 선언
		findViewById(R.id.btn_confirm).setOnClickListener(this);

	}

	/**
	 * Back calls exitApp like the confirm button does, instead of only finishing this screen.
	 */
	@Override
	public void onBackPressed() {
		// App 종료 처리
		exitApp();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btn_confirm: {
				// App 종료 처리
				exitApp();
				break;
			}
			default:
				super.onClick(v);
		}
	}

}
