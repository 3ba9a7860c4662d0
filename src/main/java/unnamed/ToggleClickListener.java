/*
 * Shows or hides a detail section on each click, using the icon's selected state as the flag. When
 * the icon is selected, a click hides the container and clears the selection; otherwise it shows
 * the container and selects the icon. The icon and container must start in matching states, or
 * they stay inverted from then on.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxReceiveActivity;

public class ToggleClickListener implements View.OnClickListener {
    public final GiftBoxReceiveActivity activity;
    public final ImageView iconView;
    public final LinearLayout detailContainer;

    public ToggleClickListener(GiftBoxReceiveActivity activity, ImageView iconView, LinearLayout detailContainer) {
        this.activity = activity;
        this.iconView = iconView;
        this.detailContainer = detailContainer;
    }

    @Override
    public void onClick(View v) {
        if (iconView.isSelected()) {
            detailContainer.setVisibility(View.GONE);
            iconView.setSelected(false);
        } else {
            detailContainer.setVisibility(View.VISIBLE);
            iconView.setSelected(true);
        }
    }
}
