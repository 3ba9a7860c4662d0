/*
 * RecyclerView adapter for gift card summaries that shows each card's name, a colour bar, a
 * formatted remaining amount and an expiry date built from a period-end string. It reports a tap
 * by position to an int callback through a click listener. The single colour code given at
 * construction tints every row's bar.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.R;

import java.text.DecimalFormat;
import java.util.List;

public class GiftAvailableAdapter extends RecyclerView.Adapter<BalanceViewHolder> {
    private List<GiftCardSummary> items;
    /**
     * The click listener reads this through the static getListener accessor.
     */
    private IntCallback listener;
    private String colorCode;

    public GiftAvailableAdapter(List<GiftCardSummary> items, String colorCode, IntCallback listener) {
        this.items = items;
        this.listener = listener;
        this.colorCode = colorCode;
    }

    @Override
    public BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_gift_available, parent, false);
        return new BalanceViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(BalanceViewHolder holder, int position) {
        GiftCardSummary item = items.get(position);
        holder.nameView.setText(item.getKindFullName());
        // The colour string is a decoded prefix followed by colorCode. Color.parseColor throws
        // IllegalArgumentException if the result is not a valid colour.
        holder.colorBar.setBackgroundColor(Color.parseColor(new StringBuilder().insert(0, ErrorDialogs.xorDecode("")).append(this.colorCode).toString()));
        // An empty remaining amount leaves the text view unchanged. Otherwise the amount must
        // parse as an int, or binding throws NumberFormatException.
        if (!item.getRemainAmount().isEmpty()) {
            holder.remainView.setText(
                    new StringBuilder()
                            .insert(0, new DecimalFormat(BR.decodeString("")).format((long) Integer.parseInt(item.getRemainAmount())))
                            .append(ErrorDialogs.xorDecode(""))
                            .toString()
            );
        }
        // Period end is read by position: characters 0-4 as the year, 4-6 as the month and 6
        // onward as the day. A string shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        if (!item.getPeriodEnd().isEmpty()) {
            String date = new StringBuilder()
                    .insert(0, BR.decodeString(""))
                    .append(item.getPeriodEnd().substring(0, 4))
                    .append(ErrorDialogs.xorDecode(""))
                    .toString();
            // Months below 10 keep only index 5, dropping the leading digit. For 20240305 the
            // month part becomes 3, not 03.
            date = Integer.parseInt(item.getPeriodEnd().substring(4, 6)) < 10 ?
                    new StringBuilder().insert(0, date).append(item.getPeriodEnd().substring(5, 6)).append(BR.decodeString("")).toString() :
                    new StringBuilder().insert(0, date).append(item.getPeriodEnd().substring(4, 6)).append(ErrorDialogs.xorDecode("")).toString();
            // Days below 10 keep only index 7 onward, so 05 shows as 5 while 25 stays 25.
            if (Integer.parseInt(item.getPeriodEnd().substring(6)) < 10) {
                date = new StringBuilder().insert(0, date).append(item.getPeriodEnd().substring(7)).append(BR.decodeString("")).toString();
            } else {
                date = new StringBuilder().insert(0, date).append(item.getPeriodEnd().substring(6)).append(ErrorDialogs.xorDecode("")).toString();
            }
            holder.dateView.setText(date);
        }
        // The position is captured at bind time and later passed to the listener.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static IntCallback getListener(GiftAvailableAdapter obj) {
        return obj.listener;
    }
}
