/*
 * Shows the member withdrawal screen and, once withdrawal succeeds, clears the stored login state,
 * closes and shows a completion popup. Three messages are filled with the app name, and the resign
 * button opens a confirm dialog whose listener is built from this activity. The cleanup runs only
 * when a result with request code 8449 comes back as RESULT_OK.
 */
package com.selrora.bizzeropay.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.popup.MemberResignCmplPopup;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.MemberResignConfirmListener;
import unnamed.AlertDialogFactory;

public class MemberOutActivity extends BaseActivity {
	/**
	 * Removes the saved user ID and the PIN lock and biometric flags, so the app no longer finds a
	 * logged-in user or lock settings.
	 */
	private void clearLoginPreferences() {
		// 로그인 정보 삭제
		PreferenceDelegator.getInstance(this).remove("KEY_PREF_LGN_USER_ID");
		// PIN 잠금 설정 상태 삭제
		PreferenceDelegator.getInstance(this).remove("KEY_PREF_APP_CONF_PIN_LOCK_YN");
		// 생체인증 설정 상태 삭제
		PreferenceDelegator.getInstance(this).remove("KEY_PREF_APP_CONF_BIO_AUTH_YN");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (requestCode) {
			case 8449: {
				if (resultCode == Activity.RESULT_OK) {
					// Preferences are cleared before the activity closes and the popup starts, so
					// the popup already runs without them.
					clearLoginPreferences();
					finish();

					// 탈퇴 완료 팝업을 실행한다...
					Intent popupIntent = new Intent(this, MemberResignCmplPopup.class);

					// finish() only asks for the activity to close, so this start still runs and
					// the popup replaces the screen.
					startActivity(popupIntent);
				}
			}
			// A non-OK result for 8449 is dropped here and never reaches BaseActivity.
			break;
			default: {
				super.onActivityResult(requestCode, resultCode, intent);
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_memeber_out);
		// initViews looks views up by ID, so it must run after setContentView.
		initViews();
	}

	/**
	 * Each message resource is a format template whose one argument is the app name.
	 */
	private void initViews() {
		// title bar-------------------------------------------------------------------------
		setupTitleBarDefault(R.id.comm_title_bar);

		// 회원 탈퇴 신청 메시지를 설정한다.
		((TextView)findViewById(R.id.tv_member_resign_msg)).setText(
				String.format(
						getString(R.string.msg_member_resign)
						, getString(R.string.app_name)
				)
		);

		// 회원 탈퇴 안내 메시지 1을 설정한다.
		((TextView)findViewById(R.id.tv_msg_memb_resign_info_1)).setText(
				String.format(
						getString(R.string.msg_member_resign_info_1)
						, getString(R.string.app_name)
				)
		);

		// 회원 탈퇴 안내 메시지 2를 설정한다.
		((TextView)findViewById(R.id.tv_msg_memb_resign_info_2)).setText(
				String.format(
						getString(R.string.msg_member_resign_info_2)
						, getString(R.string.app_name)
				)
		);

		// 회원 탈퇴 신청 버튼에 이벤트를 연결한다.
		findViewById(R.id.btn_member_resign).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_member_resign: {
				// The confirm text is formatted with the app name, and the dialog gets a listener
				// built from this activity.
				AlertDialogFactory.showConfirmDialog(
						this
						, String.format(
						getString(R.string.msg_member_resign_confirm)
						, getString(R.string.app_name)
				)
						, new MemberResignConfirmListener(this)
				);
			}
			break;
			default: {
				// Clicks from any other view go to BaseActivity.onClick.
				super.onClick(v);
			}
			break;
		}
	}
}
