/*
 * View holder for one basket row of a brand kind adapter. It looks up the name, count, price,
 * plus, minus and remove controls and a discount badge once, at construction. setDiscountRate
 * turns a rate string into a whole percentage and shows or hides the badge. The badge text is a
 * localized string taken from the adapter's context.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class GiftItemViewHolder extends RecyclerView.ViewHolder {
    public final BrandKindBasketAdapter adapter;

    public TextView nameView;
    public TextView countView;
    public TextView priceView;
    public LinearLayout plusButton;
    public LinearLayout minusButton;
    public LinearLayout removeButton;
    // Discount
    public FrameLayout discountLayout;
    public TextView discountView;

    public void setDiscountRate(String discountRate) {
        try {
            // The cast truncates rather than rounds. 15.9 becomes 15, and 0.5 becomes 0, which
            // hides the badge.
            int percentage = (int) Double.parseDouble(discountRate);

            // A zero or negative percentage hides the badge with GONE, so it takes no layout
            // space.
            if (percentage > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountView.setText(
                        String.format(
                                BrandKindBasketAdapter.getContext(this.adapter).getString(R.string.discount_percentage_off), String.valueOf(percentage)
                        )
                );
            } else {
                discountLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            discountView.setText(
                    String.format(
                            BrandKindBasketAdapter.getContext(this.adapter).getString(R.string.discount_percentage_off), String.valueOf(0)
                    )
            );
        }
    }

    /**
     * The adapter reference gives setDiscountRate the context it needs for string resources.
     */
    public GiftItemViewHolder(BrandKindBasketAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.tv_nm);
        this.countView = itemView.findViewById(R.id.tv_add_cnt);
        this.priceView = itemView.findViewById(R.id.tv_add_price);
        this.plusButton = itemView.findViewById(R.id.ll_plus);
        this.minusButton = itemView.findViewById(R.id.ll_minus);
        this.removeButton = itemView.findViewById(R.id.ll_remove);
        this.discountLayout = itemView.findViewById(R.id.fl_discount);
        this.discountView = itemView.findViewById(R.id.tv_discount);
    }
}
