/*
 * Handles the confirm and cancel actions of dialogs on the brand gift detail status screen. The
 * mode given at construction picks what confirm does: mode 5 either loads Gi data or requests the
 * receive list, and mode 7 asks the activity to reload user info. Results come back through
 * LiveData observed with the stored LifecycleOwner, handled by GiftStatusObserver or
 * PinVerifyObserver. The static wrappers let other classes in the package reach the private refund
 * dialog and receive list methods.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftDetailStatusHandler implements ActionCallback {
    public final BrandGiftDetailStatusActivity activity;
    public final int mode;
    public final LifecycleOwner owner;

    public GiftDetailStatusHandler(BrandGiftDetailStatusActivity activity, int mode, LifecycleOwner owner) {
        this.activity = activity;
        this.mode = mode;
        this.owner = owner;
    }

    private void showRefundDialog(String message) {
        // The dialog is built with a refund layout, type 5 and a WebLinkOpener bound to this
        // handler.
        final ActionDialog refundDialog = new ActionDialog(activity, R.layout.dialog_brand_custom_account_refund_need, 5,
                new WebLinkOpener(this));
        refundDialog.show();
        // Text is set only for a non-empty message, so null or empty leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = refundDialog.findViewById(R.id.tv_message);
            messageView.setText(message);
        }
    }

    private void loadReceiveList() {
        Map<String, String> parameters = new HashMap<>();
        try {
            // The request carries one record, holding the activity's gift number, wrapped in a
            // JSON array and sent as a string under REC.
            JSONArray recList = new JSONArray();
            JSONObject bgcNoObj = new JSONObject();
            bgcNoObj.put(Analytics.decodeString((Object) ""), BrandGiftDetailStatusActivity.getBgcNo(activity));
            recList.put(bgcNoObj);
            parameters.put("REC", recList.toString());
        } catch (Exception e) {
            // ignored; the request is sent with the parameters collected so far
        }
        BrandGiftDetailStatusActivity.getViewModel(activity).loadEg(parameters)
                .observe(owner, new PinVerifyObserver(this));
    }

    public static void loadReceiveList(GiftDetailStatusHandler handler) {
        handler.loadReceiveList();
    }

    public static void showRefundDialog(GiftDetailStatusHandler handler, String message) {
        handler.showRefundDialog(message);
    }

    @Override
    public void onConfirm() {
        // Modes other than 5 and 7 make confirm do nothing.
        if (mode == 5) {
            // The user's create type decides between loading Gi data and loading the receive list.
            if (BrandGiftDetailStatusActivity.getUserInfo(activity).getCreateType().equals(Common.decodeString((Object) ""))) {
                BrandGiftDetailStatusActivity.getViewModel(activity).loadGi()
                        .observe(owner, new GiftStatusObserver(this));
            } else {
                loadReceiveList();
            }
        } else if (mode == 7) {
            activity.requestUserInfo();
        }
    }

    /**
     * Cancelling takes no action.
     */
    @Override
    public void onCancel() {
    }
}
