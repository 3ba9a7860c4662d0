/*
 * Opens the full-screen barcode activity for the tapped card and passes its pin number and card
 * image as extras. Below API 21 it starts with no animation. From API 21 it builds a
 * shared-element transition from the tapped item view, and also from the carousel's selected card
 * image when that image's view holder is attached.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeScreenActivity;

public class BrandCardClickListener implements ItemActionCallback {

    public final BrandGiftDetailBarcodeActivity activity;

    public BrandCardClickListener(BrandGiftDetailBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position, View itemView, View action) {
        // The item at the tapped position is cast to CardInfo; any other item type there throws
        // ClassCastException.
        CardInfo card = (CardInfo) BrandGiftDetailBarcodeActivity.getItems(activity).get(position);
        Intent intent = new Intent(activity, BrandGiftDetailBarcodeScreenActivity.class);

        intent.putExtra("BRAND_DETAIL_SCREEN_PIN_CODE", card.getPinNo());
        intent.putExtra("BRAND_DETAIL_SCREEN_CARD", card.getKindCardImage());

        if (Build.VERSION.SDK_INT < 21) {
            activity.startActivity(intent);
            // Passing 0, 0 turns off the enter and exit animations on pre-21 devices.
            activity.overridePendingTransition(0, 0);

        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                // Only on API 29 and above, and only while the activity is not finishing, this
                // runs the activity's save-instance-state callback with a new empty Bundle before
                // the transition starts.
                if (!activity.isFinishing()) {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.callActivityOnSaveInstanceState(activity, new Bundle());
                }
            }

            int focusedItemPosition = BrandGiftDetailBarcodeActivity.getCarouselView(activity).getSelectedPosition();
            // findViewHolderForAdapterPosition returns null when the selected position has no
            // bound view, for example when it is scrolled off screen. That null then chooses
            // between the one-pair and two-pair transition below.
            RecyclerView.ViewHolder focusViewHolder = BrandGiftDetailBarcodeActivity.getCarouselView(activity).findViewHolderForAdapterPosition(focusedItemPosition);

            Pair<View, String> pair = new Pair<>(null, ""); // 빈 pair
            if (focusViewHolder != null) { // 쌍을 이루는 view 있는 경우
                View carouselItemView = focusViewHolder.itemView;
                View compareItemView = carouselItemView.findViewById(R.id.iv_brand_card);

                pair = Pair.create(compareItemView, BiometricAuthHelper.xorDecode(""));
            }

            Pair<View, String> pair2 = Pair.create(itemView, PermissionUtil.unscramble(""));

            // With no holder the placeholder pair is left out, because its view is null.
            ActivityOptions options = focusViewHolder != null ? ActivityOptions.makeSceneTransitionAnimation(activity, pair, pair2) : ActivityOptions.makeSceneTransitionAnimation(activity, pair2);
            activity.startActivity(intent, options.toBundle());
        }
    }
}
