/*
 * Recycler row holder that looks up the date, content and price text views once, at construction.
 * Binding code can then set their text without repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class DateContentPriceHolder extends RecyclerView.ViewHolder {

    public TextView tvDate;
    public TextView tvContent;
    public TextView tvPrice;

    public DateContentPriceHolder(View itemView) {
        super(itemView);

        tvDate = itemView.findViewById(R.id.tv_date);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvPrice = itemView.findViewById(R.id.tv_price);
    }
}
