/*
 * Debounced purchase button handler for the brand gift screen. It totals sales amount times rank
 * over the selected kinds and, if that total exceeds the activity's selected count, shows an
 * over-limit dialog and stops. Otherwise it builds one JSON object per selected kind and joins
 * seven key/value pairs into a form string that carries the orders URL-encoded twice. It then
 * opens WebActivity for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftPurchaseActivity;
import com.selrora.bizzeropay.ui.brand.model.Kind;
import com.selrora.bizzeropay.web.ui.WebActivity;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseClickListener extends DebouncedClickListener {

    public final BrandGiftPurchaseActivity activity;

    @Override
    public void onDebouncedClick(View paramView) {
        // The sum is an int built from Integer.parseInt values; this loop sits outside the try
        // block, so a parse failure is thrown out of the handler. Two kinds with sales amounts
        // 5000 and 3000 and ranks 2 and 1 give 13000.
        int sumGiftAmount = 0;
        for (int i = 0; i < BrandGiftPurchaseActivity.getSelectedKinds(activity).size(); i++) {
            sumGiftAmount += (Integer.parseInt(BrandGiftPurchaseActivity.getSelectedKinds(activity).get(i).getSalesAmount()) * BrandGiftPurchaseActivity.getSelectedKinds(activity).get(i).getRank());
        }

        // The purchase continues only when the selected count is at least the sum.
        if (BrandGiftPurchaseActivity.getSelectedCount(activity) < sumGiftAmount) {
            ActionDialog dialog = new ActionDialog(activity, R.layout.dialog_brand_custom_gift_account_over, 2, new NoOpListener(this));
            dialog.show();
            return;
        }

        try {
            Intent intent;
            JSONArray orders;
            JSONObject orderObject;
            StringBuilder cartInsertData;

            String url = AppConfig.baseUrl + "";

            intent = new Intent(activity, WebActivity.class);
            intent.setAction("");
            intent.putExtra("", url);

            // Key names for each order object, indexed 0 to 6 in the same order as the put calls
            // below.
            String[] strings = new String[]{KeyStrings.decode((Object) "")
                    , ""
                    , JoinStrings.decode("")
                    , KeyStrings.decode((Object) "")
                    , JoinStrings.decode("")
                    , KeyStrings.decode((Object) "")
                    , JoinStrings.decode("")};

            // amount uses the standard amount, not the sales amount, times rank; totalOrderCount
            // adds up the ranks.
            orders = new JSONArray();
            int amount = 0;
            int totalOrderCount = 0;
            for (int j = 0; j < BrandGiftPurchaseActivity.getSelectedKinds(activity).size(); j++) {
                amount += Integer.parseInt(BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getStandardAmount()) * BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getRank();
                totalOrderCount += BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getRank();

                orderObject = new JSONObject();
                orderObject.put(strings[0], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getKindCode());
                orderObject.put(strings[1], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getKindName());
                orderObject.put(strings[2], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getStandardAmount());
                orderObject.put(strings[3], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getSalesAmount());
                orderObject.put(strings[4], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getSupportAmount());
                orderObject.put(strings[5], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getDiscountRate());
                // The rank is stored as a string by concatenating it with an empty string.
                orderObject.put(strings[6], BrandGiftPurchaseActivity.getSelectedKinds(activity).get(j).getRank() + "");

                orders.put(orderObject);
            }

            cartInsertData = new StringBuilder();

            // data and values are parallel arrays of seven entries; index k in one pairs with
            // index k in the other.
            String[] data = new String[]{KeyStrings.decode((Object) "")
                    , ""
                    , ""
                    , JoinStrings.decode("")
                    , KeyStrings.decode((Object) "")
                    , JoinStrings.decode("")
                    , KeyStrings.decode((Object) "")};

            // The last value is the orders JSON passed through URLEncoder twice, first by one
            // decoded charset name and then by another.
            String[] values = new String[]{MemoryPreferenceDelegator.getInstance().get("")
                    , BrandGiftPurchaseActivity.getBrandId(activity)
                    , BrandGiftPurchaseActivity.getCart(activity).getName()
                    , ""
                    , amount + ""
                    , totalOrderCount + ""
                    , URLEncoder.encode(URLEncoder.encode(orders.toString(), JoinStrings.decode("")), KeyStrings.decode((Object) ""))
            };

            // Each pair is written as separator (skipped when k is 0), key, joiner, value, so
            // three pairs give k0 j v0 s k1 j v1 s k2 j v2.
            for (int k = 0; k < data.length; k++) {
                cartInsertData.append(k == 0 ? "" : JoinStrings.decode(""));
                cartInsertData.append(data[k]);
                cartInsertData.append(KeyStrings.decode((Object) ""));
                cartInsertData.append(values[k]);
            }

            intent.putExtra("", cartInsertData.toString());

            // Request code 10248 identifies this result when it comes back to the activity.
            activity.startActivityForResult(intent, 10248);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public PurchaseClickListener(BrandGiftPurchaseActivity activity) {
        super();
        this.activity = activity;
    }
}
