/*
 * Shows the detail of one received gift. onCreate reads a serial and a brand type from the
 * launching intent, and requestDetail sends them, together with the logged-in user id, through a
 * NetworkRequester. onTxResult wraps a matching reply in a GiftReceiveMessage and either binds it
 * or shows its error message in a dialog. bindDetail fills the header, sender and date fields,
 * then inflates one row per pin record into a collapsible list that tv_price and ll_select_arrow
 * toggle.
 */
package com.selrora.bizzeropay.ui.gift;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.bumptech.glide.Glide;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.util.ComUtil;

import java.text.DecimalFormat;

import unnamed.ApiResponse;
import unnamed.BackPressDialogListener2;
import unnamed.ErrorDialogs;
import unnamed.ExpandToggleListener;
import unnamed.GiftCardInfo;
import unnamed.GiftReceiveBackListener;
import unnamed.GiftReceiveMessage;
import unnamed.NetworkRequester;
import unnamed.PinPeriodMessage;
import unnamed.SendRequestMessage;
import unnamed.ToggleClickListener;
import unnamed.TxResultCallback;

public class GiftBoxReceiveActivity extends BaseActivity implements TxResultCallback {

    /**
     * A new instance is created on each requestDetail call.
     */
    public NetworkRequester presenter;
    /**
     * Both fields stay empty when the intent lacks the matching extra, and they are sent as they
     * are in the detail request.
     */
    private String detailSerial = "";
    private String brandType = "";

    /**
     * Everything runs inside one try block. An exception at any step, such as a short date string
     * or a non-numeric price, month or day, stops binding there and leaves the later views
     * untouched; the error is only printed.
     */
    public void bindDetail(GiftReceiveMessage giftReceiveMessage) {
        try {
            LayoutInflater inflater;

            int price = 0;
            String priceNo = "";
            // An empty price leaves priceNo empty. Otherwise the price is parsed as an int and
            // formatted with a DecimalFormat whose pattern comes from a decode helper.
            if(!giftReceiveMessage.getPrice().isEmpty()){
                price = Integer.parseInt(giftReceiveMessage.getPrice());
                DecimalFormat dc = new DecimalFormat(ApiResponse.xorDecode((Object) ""));
                priceNo = dc.format(price);
            }

            TextView tv_nm = findViewById(R.id.tv_nm);
            StringBuilder tvNmBuilder = new StringBuilder();
            tvNmBuilder.append(giftReceiveMessage.getBrandName()).append(GiftCardInfo.unscramble((Object) "")).append(priceNo).append(ApiResponse.xorDecode((Object) ""));
            tv_nm.setText(tvNmBuilder.toString());

            CardView cv_status = findViewById(R.id.cv_status);
            TextView tv_status = findViewById(R.id.tv_status);
            tv_status.setText(giftReceiveMessage.getStatusNm());

            // Status "1" gets the dark card, white bold text and a darker name colour. Any other
            // status gets the light card and dark text, and tv_nm keeps its layout colour.
            if("1".equals(giftReceiveMessage.getStatus())){
                cv_status.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_3c3f44));//#3c3f44
                ComUtil.setTextAppearance(tv_status, this, R.style.font_10dp_bold_ffffff);
                tv_nm.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            }else{
                cv_status.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_f1f1f1));//#f1f1f1
                ComUtil.setTextAppearance(tv_status, this, R.style.font_10dp_bold_222222);
            }

            ImageView iv_icon_card = findViewById(R.id.iv_icon_card);

            // Glide loads the card image into iv_icon_card asynchronously.
            Glide.with(this).load(giftReceiveMessage.getCardImg()).into(iv_icon_card);

            // The message block is shown only when the gift message is non-empty; getGiftMsg must
            // not return null, because equals is called on it.
            if (!giftReceiveMessage.getGiftMsg().equals("")) {
                findViewById(R.id.ll_msg_empty).setVisibility(View.VISIBLE);
                TextView tv_msg_content = findViewById(R.id.tv_msg_content);
                tv_msg_content.setText(giftReceiveMessage.getGiftMsg());
            } else {
                findViewById(R.id.ll_msg_empty).setVisibility(View.GONE);
            }



            // The recipient and sender lines are each hidden when their name is empty; otherwise
            // they are shown with a decoded label in front.
            if (!giftReceiveMessage.getRecvUserName().equals("")) {
                TextView tv_to_nm = findViewById(R.id.tv_to_nm);
                tv_to_nm.setVisibility(View.VISIBLE);
                StringBuilder tvToNmBuilder = new StringBuilder();
                tvToNmBuilder.append(GiftCardInfo.unscramble((Object) "")).append(giftReceiveMessage.getRecvUserName());
                tv_to_nm.setText(tvToNmBuilder.toString());
            } else {
                findViewById(R.id.tv_to_nm).setVisibility(View.GONE);
            }
            if (!giftReceiveMessage.getSendUserName().equals("")) {
                TextView tv_from_nm = findViewById(R.id.tv_from_nm);
                tv_from_nm.setVisibility(View.VISIBLE);
                StringBuilder tvFromNmBuilder = new StringBuilder();
                tvFromNmBuilder.append(ApiResponse.xorDecode((Object) "")).append(giftReceiveMessage.getSendUserName());
                tv_from_nm.setText(tvFromNmBuilder.toString());
            } else {
                findViewById(R.id.tv_from_nm).setVisibility(View.GONE);
            }

            ((TextView) findViewById(R.id.tv_order_number)).setText(giftReceiveMessage.getOrderId());

            // When a phone is present, tv_sender shows the sender name followed by the phone
            // between a decoded opener and closer. TextUtils.isEmpty treats null and empty alike.
            String ssaName = giftReceiveMessage.getSendUserName();
            if (!TextUtils.isEmpty(giftReceiveMessage.getSendPhone())){
                StringBuilder senderWithPhoneBuilder = new StringBuilder();
                senderWithPhoneBuilder.append(ssaName).append(GiftCardInfo.unscramble((Object) "")).append(giftReceiveMessage.getSendPhone()).append(ApiResponse.xorDecode((Object) ""));
                ssaName = senderWithPhoneBuilder.toString();
            }
            StringBuilder senderNmBuilder = new StringBuilder();
            senderNmBuilder.append(ssaName);
            ((TextView) findViewById(R.id.tv_sender)).setText(senderNmBuilder.toString());

            // The accept date is split by position into characters 0–3, 4–5 and everything from 6,
            // with a decoded separator after each of the first two parts. An eight-character value
            // yields four, two and two characters; fewer than six characters throws and ends
            // binding.
            String acptDt = "";
            StringBuilder acptDtBuilder = new StringBuilder();
            acptDtBuilder.append(acptDt).append(giftReceiveMessage.getAcceptDate().substring(0, 4)).append(GiftCardInfo.unscramble((Object) ""));
            acptDt = acptDtBuilder.toString();
            StringBuilder acptDtNextBuilder = new StringBuilder();
            acptDtNextBuilder.append(acptDt).append(giftReceiveMessage.getAcceptDate().substring(4, 6)).append(ApiResponse.xorDecode((Object) ""));
            acptDt = acptDtNextBuilder.toString();
            StringBuilder acptDtFinalBuilder = new StringBuilder();
            acptDtFinalBuilder.append(acptDt).append(giftReceiveMessage.getAcceptDate().substring(6));
            acptDt = acptDtFinalBuilder.toString();

            ((TextView) findViewById(R.id.tv_date)).setText(acptDt);
            ((TextView) findViewById(R.id.tv_brand_nm)).setText(giftReceiveMessage.getBrandName());
            ((TextView) findViewById(R.id.tv_use_status)).setText(giftReceiveMessage.getStatusNm());
            ImageView iv_arrow_icon = findViewById(R.id.iv_arrow_icon);
            LinearLayout ll_list_content = findViewById(R.id.ll_list_content);
            // The arrow starts unselected; the two toggle listeners below receive the arrow and
            // the list container.
            findViewById(R.id.ll_select_arrow).setSelected(false);

            View contentView;
            PinPeriodMessage inqPinList = giftReceiveMessage.getRecvRecList();
            // The cursor is reset with moveFirst before the records are walked with isRecvEOR and
            // moveNext.
            inqPinList.moveFirst();
            while (!inqPinList.isRecvEOR()) {
                // The fetched service is cast to LayoutInflater; each row is inflated without a
                // parent and then added to ll_list_content.
                inflater = (LayoutInflater)this.getSystemService(GiftCardInfo.unscramble((Object) ""));
                contentView = inflater.inflate(R.layout.item_gift_box_receive, null);
                TextView tv_low_nm = contentView.findViewById(R.id.tv_low_nm);
                StringBuilder tvLowNmBuilder = new StringBuilder();
                tvLowNmBuilder.append(giftReceiveMessage.getBrandName()).append(ApiResponse.xorDecode((Object) "")).append(inqPinList.getKindName());
                tv_low_nm.setText(tvLowNmBuilder.toString());

                // split the pin number into groups of four
                StringBuilder strNo = new StringBuilder(inqPinList.getPinNo());
                // Walking from the end means each insertion shifts only characters already
                // visited. For a 16-character pin, nn hits 12, 8 and 4, giving four groups of
                // four. An 8-character pin gets one separator at 4, and a pin of four or fewer
                // characters gets none, because nn stops above 0.
                for (int nn = strNo.length() - 1; nn > 0; nn--) {
                    if (nn % 4 == 0) {
                        strNo.insert(nn, GiftCardInfo.unscramble((Object) ""));
                    }
                }

                // An empty period end leaves tv_low_date with its layout text; otherwise the value
                // is read as year (0–3), month (4–5) and day (6 on).
                if(!inqPinList.getPeriodEnd().isEmpty()) {
                    String endDtStr = "";
                    StringBuilder endDtStrBuilder1 = new StringBuilder();
                    endDtStrBuilder1.append(endDtStr).append(inqPinList.getPeriodEnd().substring(0,4)).append(ApiResponse.xorDecode((Object) ""));
                    endDtStr = endDtStrBuilder1.toString();
                    int month = Integer.parseInt(inqPinList.getPeriodEnd().substring(4,6));
                    // Months below 10 keep only character 5, so a month part of 03 is shown as 3,
                    // while 11 keeps both digits. The two branches take their suffix from
                    // different decode helpers.
                    if(month < 10){
                        StringBuilder endDtStrBuilder = new StringBuilder();
                        endDtStrBuilder.append(endDtStr).append(inqPinList.getPeriodEnd().substring(5,6));
                        endDtStrBuilder.append(GiftCardInfo.unscramble((Object) ""));
                        endDtStr = endDtStrBuilder.toString();
                    }else{
                        StringBuilder endDtStrBuilder = new StringBuilder();
                        endDtStrBuilder.append(endDtStr).append(inqPinList.getPeriodEnd().substring(4,6));
                        endDtStrBuilder.append(ApiResponse.xorDecode((Object) ""));
                        endDtStr = endDtStrBuilder.toString();
                    }
                    int day = Integer.parseInt(inqPinList.getPeriodEnd().substring(6));
                    // Days follow the same rule: below 10 only the text from index 7 is shown, so
                    // 05 becomes 5; from 10 on, the text from index 6 is kept.
                    if(day < 10){
                        StringBuilder endDtStrBuilder = new StringBuilder();
                        endDtStrBuilder.append(endDtStr).append(inqPinList.getPeriodEnd().substring(7));
                        endDtStrBuilder.append(GiftCardInfo.unscramble((Object) ""));
                        endDtStr = endDtStrBuilder.toString();
                    }else{
                        StringBuilder endDtStrBuilder = new StringBuilder();
                        endDtStrBuilder.append(endDtStr).append(inqPinList.getPeriodEnd().substring(6));
                        endDtStrBuilder.append(ApiResponse.xorDecode((Object) ""));
                        endDtStr = endDtStrBuilder.toString();
                    }
                    ((TextView) contentView.findViewById(R.id.tv_low_date)).setText(endDtStr);
                }
                ((TextView) contentView.findViewById(R.id.tv_low_number)).setText(strNo.toString());
                // addView appends, so the rows appear in the order the records are read.
                ll_list_content.addView(contentView);
                inqPinList.moveNext();
            }

            // The price line reuses priceNo, so when the price was empty it holds only the decoded
            // suffix.
            StringBuilder tvPriceBuilder = new StringBuilder();
            tvPriceBuilder.append(priceNo).append(GiftCardInfo.unscramble((Object) ""));

            TextView tv_price = findViewById(R.id.tv_price);
            tv_price.setText(tvPriceBuilder.toString());
            // Tapping the price or the arrow row toggles the same arrow icon and pin list, through
            // two separate listener classes.
            tv_price.setOnClickListener(new ExpandToggleListener(this, iv_arrow_icon, ll_list_content));
            findViewById(R.id.ll_select_arrow).setOnClickListener(new ToggleClickListener(this, iv_arrow_icon, ll_list_content));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the detail request from the stored login user id, detailSerial, a decoded gift type
     * and brandType, then sends it through a new NetworkRequester given this activity; failures
     * are only printed.
     */
    public void requestDetail() {
        try {
            PreferenceDelegator preferenceDelegator = PreferenceDelegator.getInstance(this);
            String toUserID = preferenceDelegator.get("KEY_PREF_LGN_USER_ID");
            SendRequestMessage sendRequestMessage = new SendRequestMessage();
            sendRequestMessage.setMemberCode(toUserID);
            sendRequestMessage.setFieldA(detailSerial);
            sendRequestMessage.setGiftType(GiftCardInfo.unscramble((Object) ""));
            sendRequestMessage.setFieldC(brandType);
            presenter = new NetworkRequester(this, this);
            presenter.request("", sendRequestMessage, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_box_receive);
        // The extras are read before requestDetail runs, so the request carries them.
        if (this.getIntent().hasExtra("BRAND_GIFT_BOX_DETAIL_SRNO")) {
            detailSerial = this.getIntent().getStringExtra("BRAND_GIFT_BOX_DETAIL_SRNO");
        }
        if (this.getIntent().hasExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE")) {
            brandType = this.getIntent().getStringExtra("BRAND_GIFT_BOX_DETAIL_BGC_TYPE");
        }
        findViewById(R.id.img_prev_back).setOnClickListener(new GiftReceiveBackListener(this));
        requestDetail();
    }

    @Override
    public void onTxResult(Context context, String txCode, Object data) {
        try {
            // Only a reply whose txCode matches the literal checked here is handled. Result code
            // 0000 binds the detail; any other code shows the server message in a dialog handled
            // by BackPressDialogListener2.
            if ("".equals(txCode)) {
                GiftReceiveMessage gresult = new GiftReceiveMessage(data);
                if (gresult.getResultCode().equals("0000")) {
                    bindDetail(gresult);
                } else {
                    ErrorDialogs.showMessageDialog(this, gresult.getResultMessage(), new BackPressDialogListener2(this));
                }
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Events are ignored; all work is done in onTxResult.
     */
    @Override
    public void onTxEvent(Context context, String txCode, String serviceId, Object data) {}
}
