/*
 * Finds the views of one sent-gift row once, when the holder is created, and keeps them in public
 * fields so each bind can fill them without looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

// Row of the sent-gift list (item_mobile_gift_ing)
public class GiftListViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout rowContent;
    public ImageView iconView;
    public TextView brandView;
    public TextView personView;
    public TextView amountView;
    public TextView dateView;
    public CardView statusCard;
    public TextView statusView;


    public GiftListViewHolder(final GiftListAdapter adapter, final View base) {
        super(base);
        // Each lookup yields null if the inflated row lacks that id, so the layout must contain
        // every id used here.
        rowContent = base.findViewById(R.id.ll_list_content);
        iconView = base.findViewById(R.id.iv_icon);
        brandView = base.findViewById(R.id.tv_brand_nm);
        personView = base.findViewById(R.id.tv_nm);
        amountView = base.findViewById(R.id.tv_price);
        dateView = base.findViewById(R.id.tv_date);
        // The status text sits inside this card, so the card and its label are kept apart to set
        // them separately.
        statusCard = base.findViewById(R.id.cv_status);
        statusView = base.findViewById(R.id.tv_status);
    }
}
