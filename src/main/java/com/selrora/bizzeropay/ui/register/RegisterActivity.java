/*
 * Drives a step-by-step sign-up form: the user name, then a container with birth date and
 * registration number fields, then a carrier picked from a bottom sheet, then a phone number.
 * onCreate loads the carrier list from the session and either shows a permission sheet or
 * schedules focus on the name field; the permission result path schedules the same focus. Each tap
 * on the next button runs validateAndProceed, which reveals or focuses the first incomplete field,
 * checks the birth date and phone length, and finally builds an LGN_03_REQ_ITEM and hands it to
 * PopupApplyTermsActivity. All view state is reached through the shared RegisterActViews instance.
 */
package com.selrora.bizzeropay.ui.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.selrora.bizzeropay.ui.register.item.LGN_03_REQ_ITEM;
import com.selrora.bizzeropay.ui.register.popup.terms.PopupApplyTermsActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.ComUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AppConstants;
import unnamed.CardInfo;
import unnamed.OptionBottomSheet;
import unnamed.PaymentResultMessage;
import unnamed.PermissionBottomSheet;
import unnamed.PermissionUtil;
import unnamed.ResultHandler;
import unnamed.ResultListener2;
import unnamed.SelectableItem;
import unnamed.AlertDialogFactory;
import unnamed.UpdateManager;
import unnamed.ViewTouchUtils;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holder for every view this screen touches; built in onCreate, so it is null before then.
     */
    private RegisterActViews views;
    /**
     * Carrier choices fed to the bottom sheet; null until loadCarriers gets past its session
     * calls, empty when the session list has no rows.
     */
    private ArrayList<SelectableItem> carriers;
    /**
     * Created lazily by showPermissionDialog and reused afterwards; stays null if that method
     * never ran.
     */
    private PermissionBottomSheet permissionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        views = new RegisterActViews(RegisterActivity.this);
        // All three views share onClick, which tells them apart by identity.
        views.carrierEdit.setOnClickListener(this);
        views.nextButton.setOnClickListener(this);
        views.backgroundView.setOnClickListener(this);

        loadCarriers();

        // Any denied permission in AppConstants.KEYS shows the permission sheet; with all granted,
        // focus on the name field is scheduled straight away through registerPushReceiver.
        if (!PermissionUtil.findDeniedPermissions(RegisterActivity.this,AppConstants.KEYS).isEmpty()) showPermissionDialog();
        else registerPushReceiver();
    }

    /**
     * Dialog callback for a rejected birth date: focus returns to regNameEdit, whose text is the
     * value validated and sent as the birth date.
     */
    private void onBirthDateErrorConfirm(DialogInterface dialog,int which) {
        views.moveFocusTo(null,views.regNameEdit);
        dialog.dismiss();
    }

    private void loadCarriers() {
        try{
            PaymentResultMessage data = UpdateManager.getInstance().getSession().getTeleCorpList();
            // The list is created before the length check, so an empty session list leaves an
            // empty list; an exception from the session calls is printed and swallowed, leaving
            // carriers null.
            carriers = new ArrayList<SelectableItem>();
            if (data.getLength() != 0) {
                data.moveFirst();
                // Cursor-style walk: moveFirst, then one item per row until isRecvEOR, each
                // starting unselected.
                while (!data.isRecvEOR()) {
                    SelectableItem item = new SelectableItem(data.getCode(), data.getName(), false);
                    carriers.add(item);
                    data.moveNext();
                }
            }
        }catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Each selection shows the item's label as text and stores its value in the field's tag;
     * unregisterPushReceiver later sends that tag, not the label, as the carrier.
     */
    public void showCarrierDialog() {
        final OptionBottomSheet bottomSheet = new OptionBottomSheet();
        bottomSheet.setTitle(RegisterActivity.this.getString(R.string.select_carrier_title));
        ResultListener2 final_listener = new ResultListener2() {
            @Override
            public void onResult(int selectedIndex, SelectableItem selectedItem) {
                views.carrierEdit.setText(selectedItem.getLabel());
                views.carrierEdit.setTag(selectedItem.getValue());
                views.forcedHintText.setVisibility(View.VISIBLE);
                views.forcedHintText.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.color_4286f5));
                if (!views.carrierContainer.isShown()) views.carrierContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinished() {
                // After the sheet closes: if a carrier was chosen and the phone field is hidden or
                // empty, focus moves on to it; otherwise the carrier highlight is cleared and the
                // hint greyed.
                if (!views.carrierContainer.isShown()) views.carrierContainer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(views.carrierEdit.getText())) {
                    if (views.phoneContainer.getVisibility() != View.VISIBLE) {
                        views.phoneContainer.setVisibility(View.VISIBLE);
                        focusPhoneFieldDelayed();
                        return;
                    }
                    if (TextUtils.isEmpty(views.phoneEdit.getText())) {
                        focusPhoneFieldDelayed();
                        return;
                    }
                }
                views.updateFocusLines(views.carrierEdit);
                views.forcedHintText.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.color_c6c6c6));
                views.updateFocusLines(null);
            }

            // Leaves the carrier field and moves to the phone field after a short delay
            private void focusPhoneFieldDelayed() {
                views.updateFocusLines(views.carrierEdit);
                views.forcedHintText.setTextColor(ContextCompat.getColor(RegisterActivity.this,R.color.color_c6c6c6));
                // Focus waits 200 ms, then requestFocus runs, and setupEditText is posted to the
                // view's queue so it runs after the focus change.
                views.phoneContainer.postDelayed(() -> focusPhoneField(), 200L);
            }

            private void focusPhoneField() {
                views.phoneEdit.requestFocus();
                views.phoneEdit.post(() -> setupPhoneField());
            }
            private void setupPhoneField() { ViewTouchUtils.setupEditText(RegisterActivity.this,views.phoneEdit); }


        };
        bottomSheet.setItems(carriers,final_listener);
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        DevLog.iLog("SELRORA", CardInfo.decodeText((Object) "") + requestCode);
        DevLog.iLog("SELRORA", RecvData.decodeString((Object) "") + permissions);
        DevLog.iLog("SELRORA", CardInfo.decodeText((Object) "") + grantResults);

        // Checks only the permissions this callback reports, not the whole KEYS list.
        boolean result = PermissionUtil.findDeniedPermissions(RegisterActivity.this, permissions).isEmpty();

        DevLog.iLog("SELRORA", RecvData.decodeString((Object) "") + result);


        switch (requestCode) {
            // request code used by askPermissions()
            case 4096:
                if (result && (permissionDialog.isVisible() || permissionDialog.isAdded() || permissionDialog.isInLayout()))
                    permissionDialog.dismiss();
                registerPushReceiver();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == views.carrierEdit) {
            // Tapping the carrier field only adjusts keyboard, highlighting and title; when a
            // carrier is already chosen the hint switches to the color_4286f5 colour.
            ComUtil.softkeyboardHide(this, views.phoneEdit);
            views.updateFocusLines(null);
            views.updateTitle(views.carrierEdit);

            if (!TextUtils.isEmpty(views.carrierEdit.getText())) {
                views.forcedHintText.setVisibility(View.VISIBLE);
                views.forcedHintText.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_4286f5));
            }
        } else if (v == views.nextButton) {
           validateAndProceed();
        } else if (v == views.backgroundView) views.updateFocusLines(null);
    }

    private void focusName(){
        views.updateTitle(views.userNameEdit);
        views.userNameEdit.requestFocus();
        ViewTouchUtils.setupEditText(RegisterActivity.this, views.userNameEdit);
    }


    /**
     * Checks run in form order and only the first failing one acts, so each tap moves at most one
     * step. Example: name and both registration fields filled, carrier empty: the carrier
     * container is shown and performClick routes to onClick's carrier branch.
     */
    private void validateAndProceed() {
        if (TextUtils.isEmpty(views.userNameEdit.getText().toString().trim())) views.moveFocusTo(null, views.userNameEdit);
        else if (!views.regNameContainer.isShown() || TextUtils.isEmpty(views.regNameEdit.getText()) || TextUtils.isEmpty(views.regNameEdit2.getText())){
            views.regNameContainer.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(views.regNameEdit.getText().toString().trim())) views.moveFocusTo(null, views.regNameEdit);
            else views.moveFocusTo(null, views.regNameEdit2);
        }
        else if (!views.carrierContainer.isShown() || TextUtils.isEmpty(views.carrierEdit.getText())){
            views.carrierContainer.setVisibility(View.VISIBLE);
            views.carrierEdit.performClick();
        }
        else if((!views.phoneContainer.isShown()) || TextUtils.isEmpty(views.phoneEdit.getText())){
            views.phoneContainer.setVisibility(View.VISIBLE);
            views.moveFocusTo(null, views.phoneEdit);
        }
        else if(!isValidBirthDate(views.regNameEdit.getText().toString().trim())){
            views.updateFocusLines(null);
            AlertDialogFactory.showSingleButtonDialog(RegisterActivity.this, RegisterActivity.this.getString(R.string.msg_wrong_birth_date), (dialog, which) -> onBirthDateErrorConfirm(dialog,which));
        }else if(views.phoneEdit.getText().toString().trim().length() < 10){
            views.updateFocusLines(null);
            AlertDialogFactory.showSingleButtonDialog(RegisterActivity.this, RegisterActivity.this.getString(R.string.msg_wrong_phone_num), (dialog, which) -> onPhoneErrorConfirm(dialog,which));
        }
        else{
            views.updateFocusLines(null);

            // Posting defers building the request until the current click handling has finished.
            new Handler().post(this::unregisterPushReceiver);
        }
    }

    private void onPhoneErrorConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        views.moveFocusTo(null, views.phoneEdit);
    }

    /**
     * Static entry used by the permission sheet's listener to re-request permissions.
     */
    public static void retryPermissions(RegisterActivity activity) {
        activity.askPermissions();
    }

    /**
     * Request code 4096 must match the case in onRequestPermissionsResult.
     */
    private void askPermissions() { PermissionUtil.requestActivityPermissionsIfNeeded(RegisterActivity.this,4096,AppConstants.KEYS); }

    private void showPermissionDialog() {
        try {

            if (permissionDialog == null) permissionDialog = new PermissionBottomSheet();
            // The reused sheet is reset to not granted each time it is shown.
            permissionDialog.setGranted(false);
            permissionDialog.setListener(new ResultHandler() {
                @Override
                public void onSuccess() {
                    // Re-requests only while at least one KEYS permission is still denied.
                    if (!PermissionUtil.findDeniedPermissions(RegisterActivity.this,AppConstants.KEYS).isEmpty())
                        retryPermissions(RegisterActivity.this);
                }
                @Override
                public void onResult(PermissionBottomSheet result) {
                    result.dismiss();
                }
            });
            permissionDialog.show(RegisterActivity.this.getSupportFragmentManager(), permissionDialog.getTag());
        } catch (Exception ex) {
            // Any failure while showing the sheet is printed and swallowed, so the screen may
            // continue without it.
            ex.printStackTrace();
        }
    }

    /**
     * Returns false for null, for text the pattern cannot parse, and for text that does not
     * survive a round trip through the same formatter.
     */
    public boolean isValidBirthDate(String input) {
        if (input == null) return false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(CardInfo.decodeText((Object) ""), Locale.getDefault());
            Date date = sdf.parse(input.trim());
            if (date == null) return false;
            // Formatting the parsed date back and comparing rejects trailing text that parse
            // ignores, differently padded digits, and out-of-range values the lenient parser rolls
            // into a neighbouring date.
            String reFormatted = sdf.format(date);
            return reFormatted.equals(input.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void registerPushReceiver() {
        // Only schedules focusName 150 ms later; this is the one place from which the name field
        // first gets focus.
        new Handler().postDelayed(this::focusName, 150);
    }



    @Override
    public void onBackPressed() {
        // Back delegates to BaseActivity.exitApp instead of the default back handling.
        exitApp();
    }

    private void unregisterPushReceiver() {
        // Stops silently if any of the three text getters returns null.
        if (views.userNameEdit.getText() == null) return;
        if (views.regNameEdit.getText() == null) return;
        if (views.phoneEdit.getText() == null) return;

        LGN_03_REQ_ITEM item = new LGN_03_REQ_ITEM();
        item.setMemberName(views.userNameEdit.getText().toString().trim());
        item.setBirthDate(views.regNameEdit.getText().toString().trim());
        // regNameEdit2 supplies the registration number.
        item.setRegistrationNo(views.regNameEdit2.getText().toString().trim());
        item.setTelecomCorp(views.carrierEdit.getTag().toString().trim());
        // setPhoneNumber stores the value in the item's telecomCorpCode field.
        item.setPhoneNumber(views.phoneEdit.getText().toString().trim());
        item.setAuthCode("");
        Intent intent = new Intent(RegisterActivity.this, PopupApplyTermsActivity.class);
        // The item travels as a Parcelable under this key; the receiving screen must read the same
        // key.
        intent.putExtra("EXTRA_LGN_03_REQ_ITEM", item);
        RegisterActivity.this.startActivity(intent);
    }


    /**
     * Static accessor giving other code the holder of an existing activity.
     */
    public static RegisterActViews getViews(RegisterActivity activity){return activity.views;}
}
