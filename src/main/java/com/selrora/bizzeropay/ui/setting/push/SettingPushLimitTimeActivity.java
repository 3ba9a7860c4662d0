/*
 * Lets the user turn a push-notification quiet period on or off and pick its start and end times.
 * Each change goes to the server as transaction CFG_000007. The screen is first filled from
 * MemoryPreferenceDelegator, and the reply in onTxResult overwrites the switch, both times and
 * those cached values. Time picking goes through PushLimitTimeListener, which reaches the private
 * times, their views and the request method through the static accessors at the end.
 */
package com.selrora.bizzeropay.ui.setting.push;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.util.Convert;

import java.util.Calendar;

import unnamed.ApiResponse6;
import unnamed.BiometricAuthHelper;
import unnamed.CodedTxMessage;
import unnamed.ErrorDialogs;
import unnamed.NetworkRequester;
import unnamed.PushLimitTimeListener;
import unnamed.SendTxMessage;
import unnamed.TxResultCallback;

public class SettingPushLimitTimeActivity extends BaseActivity implements TxResultCallback {

    /**
     * Built with this activity as both context and callback, so replies arrive in onTxResult.
     */
    private NetworkRequester transactionHandler;
    private Switch      limitTimeSwitch;
    private TextView    startTimeView;
    private TextView    endTimeView;
    private LinearLayout limitTimeLayout;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;

    /**
     * Kept in the form the server sends and shown through convertKorTime; an empty value shows a
     * placeholder text instead.
     */
    private String startTime;   // 푸시 제한 시작 시간
    private String endTime;     // 푸시 제한 종료 시간

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gui setting
        setContentView(R.layout.activity_setting_push_limit_time);

        // Network 송수신 seting
        transactionHandler = new NetworkRequester(this, this);

        // title bar-------------------------------------------------------------------------
        setupTitleBarDefault(R.id.comm_title_bar);

        // Binds the views, click listeners and starting values from the memory cache; it registers
        // and unregisters no receiver.
        unregisterPushReceiver();
    }

    private void unregisterPushReceiver() {
        // 설정 (레이아웃 클릭 시 스위치 전환)
        limitTimeLayout = (LinearLayout) findViewById(R.id.ll_limit_time_setting);
        limitTimeSwitch = (Switch) findViewById(R.id.btn_switch_limit_time_setting);
        // 푸시 제한 시작/종료 시간 설정
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        // The switch itself has no listener, so taps on the whole row toggle it in onClick.
        limitTimeLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);

        // The switch starts checked when the cached status matches the decoded marker, ignoring
        // case.
        boolean isLimitTimeSetting = MemoryPreferenceDelegator.getInstance().get("").equalsIgnoreCase(ApiResponse6.decodeString(""));
        limitTimeSwitch.setChecked(isLimitTimeSetting);

        // refreshTimeViews calls equals on both values, so the cache must hold non-null strings at
        // this point.
        this.startTime = MemoryPreferenceDelegator.getInstance().get("KEY_PUSH_LMT_STR_TM");
        this.endTime = MemoryPreferenceDelegator.getInstance().get("KEY_PUSH_LMT_END_TM");

        refreshTimeViews();
    }

    /**
     * 시간 설정 위젯을 보여주거나 숨겨준다.
     */
    private void refreshTimeViews() {
        // When the switch is on, both rows are enabled and show their times. When it is off, the
        // rows are disabled and the times are hidden.
        if(limitTimeSwitch.isChecked()) {
            startTimeLayout.setEnabled(true);
            endTimeLayout.setEnabled(true);
            startTimeView.setVisibility(View.VISIBLE);
            endTimeView.setVisibility(View.VISIBLE);

            // An empty start or end time shows a decoded placeholder; any other value is converted
            // for display.
            startTimeView.setText(startTime.equals("") ? BiometricAuthHelper.xorDecode((Object) "") : Convert.ComDate.strTime.convertKorTime(startTime));
            endTimeView.setText(endTime.equals("") ? ApiResponse6.decodeString("") : Convert.ComDate.strTime.convertKorTime(endTime));
        }else{
            // A disabled row does not deliver taps to onClick, so no time can be picked while the
            // limit is off.
            startTimeLayout.setEnabled(false);
            endTimeLayout.setEnabled(false);

            startTimeView.setVisibility(View.GONE);
            endTimeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTxResult(Context context, String txId, Object obj){
		try{
            // Replies with any other transaction ID are ignored.
            if(txId.equals("CFG_000007")){
                CodedTxMessage msg = new CodedTxMessage(obj);
                // The server's status field is compared with the decoded marker, ignoring case, to
                // set the switch.
                boolean isChecked = msg.getStatusField().equalsIgnoreCase(BiometricAuthHelper.xorDecode((Object) ""));
                limitTimeSwitch.setChecked(isChecked);

                this.startTime = msg.getFirstField();
                this.endTime = msg.getSecondField();

                // The views are refreshed after both times are assigned, so they show the server's
                // values.
                refreshTimeViews();

                // The cache mirrors the reply, so the next time the screen opens it starts from
                // these values.
                MemoryPreferenceDelegator.getInstance().put("", msg.getStatusField());
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_LMT_STR_TM", startTime);
                MemoryPreferenceDelegator.getInstance().put("KEY_PUSH_LMT_END_TM", endTime);

            }
        }catch (Exception exception){
			// Any failure while reading the reply or updating the views shows the network response
			// error.
			ErrorDialogs.showErrorWithTitle(this, exception, getString(R.string.err_msg_tran_network_response), null);
		}
    }

    // TimePickerDialog
    private void showTimePicker(final int type){
        // The picker opens at the current local time in 12-hour mode (the last argument is false).
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // type is the ID of the tapped row, which tells the listener whether to set the start time
        // or the end time.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this, new PushLimitTimeListener(this, type), hour, minute, false);
        timePickerDialog.show();
    }

    private void sendLimitTimeRequest(){
        try {
            // 푸시 제한 요청
            SendTxMessage msg = new SendTxMessage();
            // The status field holds one of two values depending on the switch, and the start and
            // end times go in two other fields.
            msg.setDataField(limitTimeSwitch.isChecked() ? ApiResponse6.decodeString("") : "");
            msg.setMessageBody(startTime);
            msg.setOtherField(endTime);

            transactionHandler.request("CFG_000007", msg, true);

        } catch (Exception exception) {
            ErrorDialogs.showErrorWithTitle(this, exception, getString(R.string.err_msg_tran_network_request), null);
        }
    }

	@Override
	public void onClick(View v) {

		switch (v.getId()){

            case R.id.ll_limit_time_setting:
                limitTimeSwitch.setChecked(!limitTimeSwitch.isChecked());
                refreshTimeViews();
                // The views change at once; the server's reply later overwrites the switch and
                // both times.
                sendLimitTimeRequest();
                break;

            case R.id.ll_start_time:
                showTimePicker(v.getId());
			    break;
            case R.id.ll_end_time:
                showTimePicker(v.getId());
                break;

        }
		// Runs after the local cases, so every click also reaches BaseActivity.
		super.onClick(v);
	}

    // 시간 선택 리스너에서 사용하는 접근 메소드
    public static TextView getEndTimeView(SettingPushLimitTimeActivity activity) {
        return activity.endTimeView;
    }

    public static String getStartTime(SettingPushLimitTimeActivity activity) {
        return activity.startTime;
    }

    /**
     * Each setter returns the value it stored, so the caller can use it in the same expression.
     */
    public static String setEndTime(SettingPushLimitTimeActivity activity, String time) {
        activity.endTime = time;
        return time;
    }

    public static TextView getStartTimeView(SettingPushLimitTimeActivity activity) {
        return activity.startTimeView;
    }

    public static String getEndTime(SettingPushLimitTimeActivity activity) {
        return activity.endTime;
    }

    public static String setStartTime(SettingPushLimitTimeActivity activity, String time) {
        activity.startTime = time;
        return time;
    }

    public static void requestLimitTime(SettingPushLimitTimeActivity activity) {
        // Sends the current switch state and both times, so the caller should store the picked
        // time first.
        activity.sendLimitTimeRequest();
    }

	/**
	 * Left empty; only onTxResult reacts to transactions.
	 */
	@Override
	public void onTxEvent(Context context, String msnTxID, String txID, Object obj){    }

}
