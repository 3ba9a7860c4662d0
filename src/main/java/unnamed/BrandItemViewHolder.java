/*
 * Holds one brand list row for a RecyclerView. The constructor looks up every child view once by
 * resource id and keeps it in a public field. Binding code can then set the icon, texts, price,
 * barcode and buy label without repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class BrandItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields are public and non-final; the constructor is the only code here that assigns them, in
     * the order they are declared.
     */
    public LinearLayout brandItemLayout;
    public LinearLayout amountLayout;
    public ConstraintLayout contentPane;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView descPerView;
    public TextView descPerDiscountView;
    public TextView plusView;
    public TextView addCountView;
    public TextView addPerView;
    public TextView addPerTextView;
    public TextView priceView;
    public TextView wonView;
    public ImageView barcodeView;
    public TextView buyView;

    public BrandItemViewHolder(View itemView) {
        // findViewById returns null for any id missing from the inflated row layout, so that field
        // stays null instead of failing here; the failure shows up later, when binding code uses
        // it.
        super(itemView);
        this.brandItemLayout = itemView.findViewById(R.id.ll_brand_item);
        this.amountLayout = itemView.findViewById(R.id.ll_amount);
        this.contentPane = itemView.findViewById(R.id.cl_item_content_pane);
        this.iconView = itemView.findViewById(R.id.iv_icon);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.descView = itemView.findViewById(R.id.tv_desc);
        this.descPerView = itemView.findViewById(R.id.tv_desc_per);
        this.descPerDiscountView = itemView.findViewById(R.id.tv_desc_per_discount);
        this.plusView = itemView.findViewById(R.id.tv_plus);
        this.addCountView = itemView.findViewById(R.id.tv_add_cnt);
        this.addPerView = itemView.findViewById(R.id.tv_add_per);
        this.addPerTextView = itemView.findViewById(R.id.tv_add_per_txt);
        this.priceView = itemView.findViewById(R.id.tv_price);
        this.wonView = itemView.findViewById(R.id.tv_won);
        this.barcodeView = itemView.findViewById(R.id.iv_barcode);
        this.buyView = itemView.findViewById(R.id.tv_buy);
    }
}
