/*
 * Caches the views of one gift-card row, looked up once by id, and keeps the VoucherAdapter that
 * created the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class GiftCardViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconImage;
    public TextView nameText, giftNumText, expireDateText;
    public LinearLayout goPresentButton;
    public TextView borderText;
    public final VoucherAdapter itemCallback;

    public GiftCardViewHolder(VoucherAdapter adapter, View parent) {
        // super(parent) makes the passed view this holder's itemView. Each lookup below searches
        // inside it, so if the layout lacks an id, the matching field is null.
        super(parent);
        this.itemCallback = adapter;
        iconImage = parent.findViewById(R.id.iv_icon);
        nameText = parent.findViewById(R.id.tv_nm);
        giftNumText = parent.findViewById(R.id.tv_gift_num_content);
        expireDateText = parent.findViewById(R.id.tv_expire_date_content);
        goPresentButton = parent.findViewById(R.id.btnGoPresent);
        borderText = parent.findViewById(R.id.txtBorder);
    }
}
