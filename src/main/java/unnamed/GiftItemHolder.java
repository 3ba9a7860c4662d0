/*
 * Row holder for a gift item. It looks up its icon, name, discount, discounted price, real price
 * and content container views once, so binding code reads them as fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class GiftItemHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView name;
    public TextView discount;
    public TextView discountPrice;
    public TextView realPrice;
    public ConstraintLayout content;

    /**
     * Any id missing from the inflated layout leaves that field null, because findViewById returns
     * null for it.
     */
    public GiftItemHolder(View itemView) {
        super(itemView);

        icon = itemView.findViewById(R.id.iv_icon);
        name = itemView.findViewById(R.id.tv_nm);
        discount = itemView.findViewById(R.id.tv_discount);
        discountPrice = itemView.findViewById(R.id.tv_discount_price);
        realPrice = itemView.findViewById(R.id.tv_real_price_value);
        content = itemView.findViewById(R.id.cl_content);
    }
}
