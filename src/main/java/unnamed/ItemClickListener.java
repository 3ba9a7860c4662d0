/*
 * Click handler for one card image that passes its card to the adapter listener's
 * onCarouselChanged.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final CardImageAdapter owner;
    public final CardInfo item;

    public ItemClickListener(CardImageAdapter cardImageAdapter, CardInfo cardInfo) {
        this.owner = cardImageAdapter;
        this.item = cardInfo;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while no listener is set.
        if (CardImageAdapter.getListener(this.owner) != null) {
            CardImageAdapter.getListener(this.owner).onCarouselChanged(this.item);
        }
    }
}
