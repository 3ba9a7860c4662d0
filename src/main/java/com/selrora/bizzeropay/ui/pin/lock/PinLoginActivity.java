/*
 * Asks for the 4-digit app-lock PIN and logs in with it plus the user id stored in preferences. A
 * FAIL status clears the keypad for another try, and other statuses go to the base class. After
 * the reset flow returns RESULT_OK for request 9216, it opens PinLockSettingActivity in reset mode
 * (8467), and back exits the app.
 */
package com.selrora.bizzeropay.ui.pin.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.pin.PinPwdActivity;
import com.brilalin.sws.pref.PreferenceDelegator;

import unnamed.DeviceInfo;

/**
 * 핀 번호 인증.
 */
public class PinLoginActivity extends PinPwdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int maxLength = 4;
        intent.putExtra("EXTRA_SEC_KEYPAD_MAX_LENGTH", maxLength);
        intent.putExtra("EXTRA_SEC_KEYPAD_TITLE", String.format(getString(R.string.guide_msg_input_pin_lock), maxLength));

        setIntent(intent);

        super.onCreate(savedInstanceState);
        // Unlike the setting screens, this screen shows the reset row, with its own label.
        resetLayout.setVisibility(View.VISIBLE);
        resetButton.setText(getString(R.string.btn_pwd_reset));
    }

    @Override
    public void done(Intent data) {
        if (!handleKeypadResult(data)) {
            return;
        }

        String loginParam = inputValues[0];
        // The user id comes from the KEY_PREF_LGN_USER_ID preference, and the PIN is the single
        // keypad entry.
        startLogin(PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID"), loginParam);
    }

    @Override
    public void onLoginStatus(DeviceInfo.LGN_STATUS_CODE lgnCode) {
        if (lgnCode == DeviceInfo.LGN_STATUS_CODE.FAIL) {
            clearInput();
        } else {
            super.onLoginStatus(lgnCode);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_title_back) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    // 핀 번호 초기화 후 재설정 화면으로 이동
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9216)
            switch (resultCode) {
            default:
                break;

            // -1 is Activity.RESULT_OK; any other result code is ignored, and the reset screen is
            // started as a plain activity, not for a result.
            case -1:
                Intent intent = new Intent(this, PinLockSettingActivity.class);
                intent.setAction(String.valueOf(8467));
                startActivity(intent);
                break;
            }
        else
            super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back exits the app rather than going to a previous screen; the title back button routes
        // here through onClick.
        exitApp();
    }
}
