/*
 * Row holder for the used gift list. It looks up the name, date, refund price and status icon
 * views once, when the row is created, and keeps the adapter that built it, so binding code only
 * sets values.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class TransactionViewHolder2 extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView dateView;
    public TextView refundPriceView;
    public ImageView statusIcon;

    public final UsedGiftAdapter adapter;

    public TransactionViewHolder2(final UsedGiftAdapter adapter, final View base) {
        super(base);
        this.adapter = adapter;
        nameView = base.findViewById(R.id.tv_name);
        dateView = base.findViewById(R.id.tv_date);
        refundPriceView = base.findViewById(R.id.tv_refund_price);
        statusIcon = base.findViewById(R.id.iv_status);
    }
}
