/*
 * Click handler that expands or collapses a content section. The arrow image's selected state is
 * the single record of whether the section is open.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.ui.gift.GiftBoxReceiveActivity;

public class ExpandToggleListener implements View.OnClickListener {

    public final GiftBoxReceiveActivity activity;

    public final ImageView arrowView;

    public final LinearLayout contentLayout;

    @Override
    public void onClick(View view) {
        // Selected means expanded. A click while selected hides the layout with GONE, so it takes
        // no space, and clears the selection; otherwise it shows the layout and sets the
        // selection.
        if (arrowView.isSelected()) {
            contentLayout.setVisibility(View.GONE);
            arrowView.setSelected(false);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            arrowView.setSelected(true);
        }
    }

    public ExpandToggleListener(GiftBoxReceiveActivity self, ImageView arrowView, LinearLayout contentLayout) {
        this.activity = self;
        this.arrowView = arrowView;
        this.contentLayout = contentLayout;
    }
}
