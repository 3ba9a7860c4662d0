/*
 * Loads one sent gift box from the server, shows its details, and lets the user share it or act on
 * it. onCreate reads the gift box number and type from the intent, wires the back, share and
 * cancel controls, then calls requestDetail. The NetworkRequester reports back through onTxResult,
 * which on a 0000 result stores the parsed GiftReceiveMessage in giftData and passes it to
 * showDetail. requestGiftAction sends a follow-up request for a gift. The JSON-reply branches of
 * onTxResult call requestDetail again and set RESULT_OK when their result code is 0000, and
 * giftData stays null until the first successful detail reply.
 */
package com.selrora.bizzeropay.ui.gift;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.register.RegisterActViews;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import java.text.DecimalFormat;

import org.json.JSONObject;

import unnamed.ErrorDialogs;
import unnamed.BackPressClickListener;
import unnamed.GiftSendVisibilityListener;
import unnamed.GiftSendRequest;
import unnamed.GiftReceiveMessage;
import unnamed.GiftSendButtonListener;
import unnamed.PressAnimationTouchListener;
import unnamed.NetworkRequester;
import unnamed.TxResponseMessage;
import unnamed.GiftBoxSendHideListener;
import unnamed.GiftKakaoShareAction;
import unnamed.BackPressDialogListener;
import unnamed.GiftOrderWebClickHandler;
import unnamed.SendRequestMessage;
import unnamed.GiftBoxSendClickListener;
import unnamed.ShareGiftClickListener;
import unnamed.GiftShareClickListener;
import unnamed.GiftSendBackListener;
import unnamed.TxResultCallback;

/**
 * Each NetworkRequester it creates gets this activity as its callback, so every server reply comes
 * back to onTxResult here.
 */
public class GiftBoxSendActivity extends BaseActivity  implements TxResultCallback {

    /**
     * Gift box serial that requestDetail sends as fieldA; it stays "" when the intent lacks the
     * extra.
     */
    private String giftBoxSrno = "";
    /**
     * Holds only the most recent request, because each requestDetail or requestGiftAction call
     * overwrites it.
     */
    public NetworkRequester requestTask;
    /**
     * requestDetail sends this as fieldC; it is "" unless the intent supplies it.
     */
    private String bgcType;
    /**
     * Last detail reply whose result code was 0000; it is null until then and other classes read
     * it through getGiftData.
     */
    private GiftReceiveMessage giftData;

    /**
     * Share panel found in onCreate, where its share and cancel rows get their click listeners.
     */
    public LinearLayout shareLayout;

    public GiftBoxSendActivity() {
        this.giftBoxSrno = "";
        this.bgcType = "";
    }

    /**
     * Static accessor that gives code outside the class the private field.
     */
    public static String getBgcType(GiftBoxSendActivity activity) {
        return activity.bgcType;
    }

    public static GiftReceiveMessage getGiftData(GiftBoxSendActivity activity) {
        return activity.giftData;
    }

    /**
     * Fills every detail view from one gift record. All steps run in one try, so the first
     * exception (a null field, a non-numeric price, a short date string) stops the filling and
     * leaves the later views as the layout defines them.
     */
    public void showDetail(GiftReceiveMessage device) {
        String summary;

        try {
            // replaceAll treats its first argument as a regular expression, not as literal text.
            String recvName = device.getRecvUserName().replaceAll(RegisterActViews.decodeString(""), BR.decodeString(""));
            // The cancel button starts hidden, and only the branch for status index 0 shows it
            // again.
            this.findViewById(R.id.tv_gift_box_cancel).setVisibility(8);

            CardView cvStatus = (CardView) this.findViewById(R.id.cv_status);
            TextView tvStatus = (TextView) this.findViewById(R.id.tv_status);
            tvStatus.setText(device.getStatusNm());

            String statusCode = device.getStatus();
            int statusIndex = -1;

            // Dispatches on hashCode and then confirms with equals, so a code that only shares a
            // hash gets no index, and an unmatched code keeps -1. Cases 49 to 51 map "1", "2" and
            // "3" to indices 1 to 3.
            switch (statusCode.hashCode()) {
                case 48: {
                    if (statusCode.equals(RegisterActViews.decodeString(""))) {
                        statusIndex = 0;
                    }
                    break;
                }
                case 49: {
                    if (statusCode.equals("1")) {
                        statusIndex = 1;
                    }
                    break;
                }
                case 50: {
                    if (statusCode.equals("2")) {
                        statusIndex = 2;
                    }
                    break;
                }
                case 51: {
                    if (statusCode.equals("3")) {
                        statusIndex = 3;
                    }
                    break;
                }
                // As the last case it needs no break.
                case 52: {
                    if (statusCode.equals(BR.decodeString(""))) {
                        statusIndex = 4;
                    }
                }
            }

            // Only index 0 shows the share link and the cancel button, and it wires the cancel
            // click with this record.
            if (statusIndex == 0) {
                ComUtil.setTextAppearance(tvStatus, this, R.style.font_10dp_bold_7e7e7e);
                this.findViewById(R.id.txt_share_friend).setVisibility(0);
                this.findViewById(R.id.tv_gift_box_cancel).setVisibility(0);
                PressAnimationTouchListener pressAnimationTouchListener = new PressAnimationTouchListener(this.findViewById(R.id.tv_gift_box_cancel));
                pressAnimationTouchListener.setPressedScale(1f);
                this.findViewById(R.id.tv_gift_box_cancel).setOnTouchListener(pressAnimationTouchListener);
                this.findViewById(R.id.tv_gift_box_cancel).setOnClickListener(new GiftSendButtonListener(this, device));
                // Every summary format receives the receiver name computed above and then the
                // receiver phone, in that order.
                summary = String.format(this.getString(R.string.on_pending_sent_gift), recvName, device.getRecvPhone());
            } else if (statusIndex == 1) {
                // Only index 1 recolors the status card; the other states keep the card color from
                // the layout.
                cvStatus.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_3c3f44));
                ComUtil.setTextAppearance(tvStatus, this, R.style.font_10dp_bold_ffffff);
                summary = String.format(this.getString(R.string.on_completed_got_a_gift), recvName, device.getRecvPhone());
            } else if (statusIndex == 2) {
                ComUtil.setTextAppearance(tvStatus, this, R.style.font_10dp_bold_7e7e7e);
                summary = String.format(this.getString(R.string.on_cancelled_sent_gift), recvName, device.getRecvPhone());
            } else if (statusIndex == 3) {
                ComUtil.setTextAppearance(tvStatus, this, R.style.font_10dp_bold_7e7e7e);
                summary = String.format(this.getString(R.string.on_rejected_sent_gift), recvName, device.getRecvPhone());
            } else if (statusIndex != 4) {
                summary = "";
            } else {
                ComUtil.setTextAppearance(tvStatus, this, R.style.font_10dp_bold_7e7e7e);
                summary = String.format(this.getString(R.string.on_expired_sent_gift), recvName, device.getRecvPhone());
            }

            TextView tvName = (TextView) this.findViewById(R.id.tv_nm);
            tvName.setText(summary);

            // Only an exactly empty message hides the block; a message made only of spaces is
            // still shown.
            if (device.getGiftMsg().equals("")) {
                this.findViewById(R.id.ll_msg_content).setVisibility(8);
            } else {
                this.findViewById(R.id.ll_msg_content).setVisibility(0);
                TextView tvGiftMsg = (TextView) this.findViewById(R.id.tv_gift_msg);
                tvGiftMsg.setText(device.getGiftMsg());
            }


            if (device.getRecvUserName().equals("")) {
                ((TextView) this.findViewById(R.id.tv_recver)).setVisibility(8);
            } else {
                ((TextView) this.findViewById(R.id.tv_recver)).setVisibility(0);
                ((TextView) this.findViewById(R.id.tv_recver)).setText(RegisterActViews.decodeString("") +device.getRecvUserName());
            }


            if (device.getSendUserName().equals("")) {
                ((TextView) this.findViewById(R.id.tv_sender)).setVisibility(8);
            } else {
                ((TextView) this.findViewById(R.id.tv_sender)).setVisibility(0);
                ((TextView) this.findViewById(R.id.tv_sender)).setText(BR.decodeString("") +device.getSendUserName());
            }


            String detailTitle = device.getDetailTitle();
            TextView tvDetailTitle = (TextView) this.findViewById(R.id.tv_detail_title);
            View llDetailTitle = this.findViewById(R.id.ll_detail_title);

            setRowValue(llDetailTitle, tvDetailTitle, detailTitle);

            String payMethod = device.getPayMethod();
            TextView tvDetailPayment = (TextView) this.findViewById(R.id.tv_detail_payment);
            View llPayMethod = this.findViewById(R.id.ll_pay_method);
            setRowValue(llPayMethod, tvDetailPayment, payMethod);

            // INVISIBLE keeps the receipt link's space in the layout, unlike the GONE used for the
            // rows. The link opens through GiftOrderWebClickHandler only when a buy order id
            // exists.
            if (device.getBuyOrderId().equals("")) {
                this.findViewById(R.id.tv_receipt).setVisibility(View.INVISIBLE);
            } else {
                this.findViewById(R.id.tv_receipt).setVisibility(View.VISIBLE);
                this.findViewById(R.id.tv_receipt).setOnClickListener(new GiftOrderWebClickHandler(this, device));
            }

            String status = device.getPayCancelStatusNm();
            TextView paymentStatus = (TextView) this.findViewById(R.id.tv_payment_status);
            View layoutStatus = this.findViewById(R.id.ll_payment_status);
            setRowValue(layoutStatus, paymentStatus, status);

            String priceText = RegisterActViews.decodeString("");
            if (!TextUtils.isEmpty(device.getPrice())) {
                // parseInt throws for non-digit text or for values beyond the int range, and that
                // ends showDetail through the catch. For example, "15000" becomes 15000 and is
                // formatted with the pattern built on the next line.
                int mAmount = Integer.parseInt(device.getPrice());
                DecimalFormat decimalFormat = new DecimalFormat(BR.decodeString(""));
                priceText = decimalFormat.format(((long) mAmount));
            }
            ((TextView) this.findViewById(R.id.tv_detail_price)).setText(priceText + RegisterActViews.decodeString(""));

            // Expects sendDate to have at least 6 characters, split 4 + 2 + the rest, and sendTime
            // at least 4, split 2 + 2. For example, time "0930" gives "09", a separator, then
            // "30". A shorter string throws StringIndexOutOfBoundsException and stops showDetail.
            String dateYear = device.getSendDate().substring(0, 4) + BR.decodeString("");
            String dateMonth = dateYear + (device.getSendDate().substring(4, 6)) + RegisterActViews.decodeString("");
            String dateDay = dateMonth + (device.getSendDate().substring(6)) + BR.decodeString("");
            String dateHour = dateDay + (device.getSendTime().substring(0, 2)) + RegisterActViews.decodeString("");
            ((TextView) this.findViewById(R.id.tv_detail_date)).setText(dateHour + (device.getSendTime().substring(2, 4)));


            String detailOrderId = device.getOrderId();
            TextView tvDetailOrderId = (TextView) this.findViewById(R.id.tv_detail_order_id);
            View llDetailOrderId = this.findViewById(R.id.ll_detail_order_id);
            setRowValue(llDetailOrderId, tvDetailOrderId, detailOrderId);

            String cancelReason = device.getCancelReason();
            TextView tvCancelReason = (TextView) this.findViewById(R.id.tv_cancel_reason);
            View llCancelReason = this.findViewById(R.id.ll_cancel_reason);
            setRowValue(llCancelReason, tvCancelReason, cancelReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the row with the untrimmed value, or hides it when the value is blank
    private void setRowValue(View parentLayout, TextView valueView, String rawValue) {
        // trim on a null value throws NullPointerException, which reaches showDetail's catch and
        // stops the remaining rows from being filled.
        String value = rawValue.trim();
        if (!TextUtils.isEmpty(value)) {
            parentLayout.setVisibility(View.VISIBLE);
            valueView.setText(rawValue);
        } else {
            parentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gift_box_send);

        // Extras are read only when present, so an absent key keeps the "" default set in the
        // constructor.
        if(this.getIntent().hasExtra("BRAND_GIFT_BOX_DETAIL_SRNO")) {
            this.giftBoxSrno = this.getIntent().getStringExtra("BRAND_GIFT_BOX_DETAIL_SRNO");
        }
        if(this.getIntent().hasExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE")) {
            this.bgcType = this.getIntent().getStringExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE");
        }

        this.findViewById(R.id.img_prev_back).setOnClickListener(new BackPressClickListener(this));

        this.shareLayout = this.findViewById(R.id.layout_share);

        this.findViewById(R.id.txt_share_friend).setOnClickListener(new GiftSendVisibilityListener(this));

        // Login info of the current user held in memory, passed to each share listener.
        TxResponseMessage sender =
                (TxResponseMessage) MemoryPreferenceDelegator.getInstance().getObject(
                        "KEY_MEM_PREF_LGN_INFO");

        this.shareLayout.findViewById(R.id.ll_share_sms).setOnClickListener(new GiftShareClickListener( this, sender ));

        this.shareLayout.findViewById(R.id.ll_other_app).setOnClickListener(new ShareGiftClickListener( this, sender ));

        this.shareLayout.findViewById(R.id.ll_share_kakao).setOnClickListener(new GiftKakaoShareAction( this, sender ));

        this.shareLayout.findViewById(R.id.btn_cancel).setOnClickListener(new GiftBoxSendHideListener(this));

        // Starts the load; the views stay as laid out until onTxResult calls showDetail.
        this.requestDetail();
    }

    /**
     * Events are ignored; only onTxResult acts on replies.
     */
    @Override
    public void onTxEvent(Context context, String code, String message, Object data) {
    }

    /**
     * Routes a reply by its response code. Every failure, including a JSON parse error or a null
     * obj, is only printed.
     */
    @Override
    public void onTxResult(Context ctx, String rspCode, Object obj) {
        try {
            GiftReceiveMessage message;
            JSONObject jo;

            if ("".equals(rspCode)) {
                message = new GiftReceiveMessage(obj);
                // giftData is updated only on a 0000 result. Any other code shows the server's
                // message in a dialog with GiftSendBackListener attached.
                if (message.getResultCode().equals("0000")) {
                    this.giftData = message;
                    this.showDetail(message);
                    return;
                } else {
                    ErrorDialogs.showMessageDialog(this, message.getResultMessage(), new GiftSendBackListener(this));
                    return;
                }
            } else if ("".equals(rspCode)) {
                // These replies arrive as raw JSON text, not as a message object. optString
                // returns "" for a missing key, so a reply without a code counts as a failure.
                jo = new JSONObject(obj.toString());
                String resultCode = jo.optString("");
                String resultMessage = jo.optString("");
                if (resultCode.equals("0000")) {
                    // On success the detail is fetched again so the screen shows the new state,
                    // and RESULT_OK is set as this activity's result.
                    this.requestDetail();
                    this.setResult(RESULT_OK);
                    return;
                } else {
                    ErrorDialogs.showMessageDialog(this, resultMessage, new BackPressDialogListener(this));
                    return;
                }
            } else if ("".equals(rspCode)) {
                jo = new JSONObject(obj.toString());
                String resultCode = jo.optString("");
                String resultMessage = jo.optString("");

                if (resultCode.equals("0000")) {
                    this.requestDetail();
                    this.setResult(RESULT_OK);
                    return;
                } else {
                    // Same handling as the branch above, except that the dialog gets
                    // GiftBoxSendClickListener.
                    ErrorDialogs.showMessageDialog(this, resultMessage, new GiftBoxSendClickListener(this));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the detail request from the stored login user id and the two intent values, then
     * sends it; the reply arrives in onTxResult.
     */
    public void requestDetail() {
        try {
            String memberId = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");
            SendRequestMessage requestMessage = new SendRequestMessage();
            requestMessage.setMemberCode(memberId);
            requestMessage.setFieldA(this.giftBoxSrno);
            requestMessage.setGiftType(RegisterActViews.decodeString(""));
            requestMessage.setFieldC(this.bgcType);
            // A new requester per call replaces the previous one in requestTask.
            this.requestTask = new NetworkRequester(this, this);
            this.requestTask.request("", requestMessage, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an action for the given gift under the logged-in member code. The action string is set
     * as the sub value and also decides which id goes with it.
     */
    public void requestGiftAction(GiftReceiveMessage message, String action) {
        try {
            String memberId = PreferenceDelegator.getInstance(this).get("KEY_PREF_LGN_USER_ID");
            GiftSendRequest requestMessage = new GiftSendRequest();
            requestMessage.setMembCd(memberId);
            requestMessage.setSubValue(action);

            // One action value sends the record's order id; every other action sends its buy order
            // id as the extra value instead.
            if (action.equals(BR.decodeString(""))) {
                requestMessage.setOrderId(message.getOrderId());
            } else {
                requestMessage.setExtraValue(message.getBuyOrderId());
            }

            this.requestTask = new NetworkRequester(this, this);
            this.requestTask.request("", requestMessage, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
