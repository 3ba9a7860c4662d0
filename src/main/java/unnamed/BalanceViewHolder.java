/*
 * Row holder for the gift balance list. It looks up the name, date and remaining-amount text views
 * and the left color bar once, when the row view is created, so binding code can set them without
 * repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class BalanceViewHolder extends RecyclerView.ViewHolder {
    public final GiftAvailableAdapter adapter;
    public TextView nameView;
    public TextView dateView;
    public TextView remainView;
    public LinearLayout colorBar;

    public BalanceViewHolder(final GiftAvailableAdapter adapter, final View base) {
        super(base);
        this.adapter = adapter;
        nameView = base.findViewById(R.id.tv_name);
        dateView = base.findViewById(R.id.tv_date);
        remainView = base.findViewById(R.id.tv_remain);
        // findViewById returns null for an id absent from the inflated row layout, so each field
        // relies on the layout containing these ids.
        colorBar = base.findViewById(R.id.ll_left_color);
    }
}
