/*
 * Starts messaging actions from a stored Context: email and SMS composers are opened through
 * intents, while sendSMS sends texts directly through SmsManager. Each overload group funnels into
 * one full method, filling gaps with null or single-element arrays. Direct SMS sending can report
 * per-recipient results to an OnMessageSenderResultListener by registering one broadcast receiver
 * per recipient, keyed by that recipient's index in the number array, and unregistering it once
 * its result arrives or sending throws. The moveSend methods return false when the Context is null
 * or starting the activity throws.
 */
package com.brilalin.sws.msg;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;
import java.util.List;

public class MessageSender {

    /**
     * Result code reported to the listener when sendTextMessage throws, since no broadcast then
     * carries a real code.
     */
    public static final int UNKNOWN_ERR_RESULT_CD = -9999;

    /**
     * Context used to start activities and register receivers; when it is null the moveSend
     * methods return false and sendSMS does nothing.
     */
    private Context mContext;


    public interface OnMessageSenderResultListener{
        /**
         * reqId is the recipient's index in the phone number array; result is the broadcast result
         * code, Activity.RESULT_OK on success, or UNKNOWN_ERR_RESULT_CD.
         */
        void onSentResult(int reqId, boolean isSuccess, int result);
    }

    public MessageSender(Context context) {
        mContext = context;
    }


    //====================EMAIL===================/
    public boolean moveSendEmail(String address, String subject, String content){
        return moveSendEmail(new String[]{address}, null, null, subject, content, null);
    }

    public boolean moveSendEmail(String[] addressList, String subject, String content){
        return moveSendEmail(addressList, null , null, subject, content, null);
    }

    public boolean moveSendEmail(String[] addressTo, String[] addressCc, String[] addressBcc, String subject, String content){
        return moveSendEmail(addressTo, addressCc, addressBcc, subject, content, null);
    }

    public boolean moveSendEmail(String address, String subject, String content, ArrayList<Uri> fileUri){
        return moveSendEmail(new String[]{address}, null, null, subject, content, fileUri);
    }

    public boolean moveSendEmail(String[] addressList, String subject, String content, ArrayList<Uri> fileUri){
        return moveSendEmail(addressList, null , null, subject, content, fileUri);
    }

    public boolean moveSendEmail(String[] addressTo, String[] addressCc, String[] addressBcc, String subject, String content, ArrayList<Uri> fileUri){
        try {

            if (mContext != null) {
                // This action is replaced below in both branches, which pick the action from
                // whether attachments are present.
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

                //TO
                if (addressTo != null && addressTo.length != 0) {
                    // Each extra is added only when it has content, so a null or empty array or
                    // string leaves that field blank in the composer.
                    intent.putExtra(Intent.EXTRA_EMAIL, addressTo);
                }

                //CC
                if (addressCc != null && addressCc.length != 0) {
                    intent.putExtra(Intent.EXTRA_CC, addressCc);
                }

                //BCC
                if (addressBcc != null && addressBcc.length != 0) {
                    intent.putExtra(Intent.EXTRA_BCC, addressBcc);
                }

                //SUBJECT
                if (!TextUtils.isEmpty(subject)) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                }

                //CONTENT
                if (!TextUtils.isEmpty(content)) {
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                }

                //FILE
                if (fileUri != null && !fileUri.isEmpty()) {
                    // With attachments, the message/rfc822 type and ACTION_SEND_MULTIPLE let email
                    // apps take the file list from EXTRA_STREAM.
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUri);
                    intent.setType("message/rfc822");
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                }
                else {
                    intent.setType("text/plain");
                    // Without attachments, ACTION_SENDTO with a bare mailto: URI limits the
                    // handlers to mail apps; the recipients still come from EXTRA_EMAIL.
                    intent.setAction(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                }

                //==========START
                mContext.startActivity(Intent.createChooser(intent, "앱 선택"));
                // True means only that the chooser was started, not that mail was sent; a failure
                // to start is caught below and gives false.
                return true;
            }
        }
        catch (Exception e) {
            DevLog.e(e);

        }

        return false;
    }

    //====================SMS(호출 -> 메세지 내부에서 전송)===================/
    /**
     * SMS 전송 결과 전달 없이 전송
     * @param phoneNum
     * @param msg
     */
    public void sendSMS(String phoneNum, String msg){
        sendSMS(new String[] {phoneNum}, msg);
    }

    /**
     * SMS 전송 결과 전달 없이 전송
     * @param phoneNumArray
     * @param msg
     */
    public void sendSMS(String[] phoneNumArray, String msg){
        sendSMS(phoneNumArray, msg,null);
    }

    /**
     * SMS 전송 결과 전달 있음.
     * @param phoneNum
     * @param msg
     * @param resultListener
     */
    public void sendSMS(String phoneNum, String msg, final OnMessageSenderResultListener resultListener){
        sendSMS(new String[] {phoneNum}, msg, resultListener);
    }

    /**
     * SMS 전송 결과 전달 있음.
     * @param phoneNumArray
     * @param msg
     * @param resultListener
     */
    public void sendSMS(String[] phoneNumArray, String msg, final OnMessageSenderResultListener resultListener){
        // phoneNumArray must be non-null; with no Context nothing is sent and the listener is
        // never called.
        if(mContext == null){
            return;
        }

        // Receivers sit at their recipient's index, so list index, PendingIntent request code and
        // the EXTRA_SMS_REQ_ID extra all carry the same number.
        final List<BroadcastReceiver> resultReceiverList = new ArrayList<>(phoneNumArray.length);

        for(int i=0; i< phoneNumArray.length; i++) {
            PendingIntent sentPI = null;

            if (resultListener != null) {
                Intent sentIntent = new Intent("ACTION_SENT_SMS");

                sentIntent.putExtra("EXTRA_SMS_REQ_ID", i);

                // Using i as the request code keeps each recipient's PendingIntent distinct; with
                // one shared code and flag 0 the system would hand back the same PendingIntent
                // with its old extras.
                sentPI = PendingIntent.getBroadcast(mContext, i, sentIntent, 0);

                //SMS 전송 결과
                resultReceiverList.add(i, new BroadcastReceiver() {
                    public void onReceive(Context context, Intent intent) {

                        // Stays -1 when the extra is missing, which never equals a list index, so
                        // such a broadcast is ignored.
                        int requestId = -1;
                        Bundle extras = intent.getExtras();

                        if (extras != null && extras.containsKey("EXTRA_SMS_REQ_ID")) {
                            requestId = extras.getInt("EXTRA_SMS_REQ_ID");
                        }

                        // getResultCode holds the code set when the sent PendingIntent fired; only
                        // RESULT_OK counts as success.
                        final int resultCode = getResultCode();
                        final boolean isSuccess = (resultCode == Activity.RESULT_OK);

                        // All receivers share the ACTION_SENT_SMS filter, so every broadcast
                        // reaches every registered receiver and only the one whose list index
                        // equals the request id handles it. For example, with three numbers the
                        // broadcast for id 1 reaches receivers 0, 1 and 2, and only receiver 1
                        // unregisters itself and calls the listener.
                        if ("ACTION_SENT_SMS".equals(intent.getAction()) && requestId == resultReceiverList.indexOf(this)) {
                            mContext.unregisterReceiver(resultReceiverList.get(requestId));
                            resultListener.onSentResult(requestId, isSuccess, resultCode);
                        }
                    }
                });


                // Registered before the send call so the sent broadcast cannot arrive before its
                // receiver exists.
                mContext.registerReceiver(resultReceiverList.get(i), new IntentFilter("ACTION_SENT_SMS"));
            }

            try {
                SmsManager sms = SmsManager.getDefault();
                // The delivery PendingIntent is null, so only the sent step is reported; without a
                // listener sentPI is also null and nothing is reported.
                sms.sendTextMessage(phoneNumArray[i], null, msg, sentPI, null);
            }
            catch (Exception e) {
                DevLog.e(e);

                // The receiver registered for this recipient is unregistered and reported as failed
                // with UNKNOWN_ERR_RESULT_CD. With no listener the list is empty, so this loop does
                // nothing.
                for (int x = i; x < resultReceiverList.size(); x++) {
                    mContext.unregisterReceiver(resultReceiverList.get(x));
                    resultListener.onSentResult(x, false, UNKNOWN_ERR_RESULT_CD);
                }
            }
        }

    }


    //====================SMS(메세지 앱으로 이동)===================/
    public boolean moveSendSMS(String msg){
        // An empty array yields the URI sms: with no recipient, so the number is entered in the
        // messaging app.
        return moveSendSMS(new String[]{}, msg);
    }

    public boolean moveSendSMS(String address, String msg){
        return moveSendSMS(new String[]{address}, msg);
    }

    public boolean moveSendSMS(String[] addressList, String msg){
        try {

            if (mContext != null) {

                StringBuilder sb = new StringBuilder();
                sb.append("sms:");

                // Joins the numbers with commas, e.g. {"111", "222"} gives sms:111,222;
                // addressList must be non-null.
                for(int i=0; i < addressList.length; i++){
                    sb.append(addressList[i]);

                    if(i != (addressList.length -1)) {
                        sb.append(",");
                    }

                }

                Uri uri = Uri.parse(sb.toString());
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                // sms_body carries the prefilled text for messaging apps that read that extra.
                intent.putExtra("sms_body", msg);

                //==========START
                mContext.startActivity(intent);
                // True means the messaging app was opened; the user still has to send the message
                // there.
                return true;
            }
        }
        catch (Exception e) {
            DevLog.e(e);

        }

        return false;
    }

}
