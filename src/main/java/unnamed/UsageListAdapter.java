/*
 * Recycler adapter for a usage history list. Each TxRecord row shows a date-and-time string built
 * from the auth date and time, the trade name, and an amount whose first character is kept as a
 * prefix and whose color depends on that prefix. A click on a row goes through
 * PositionClickListener2, which gets this adapter and the position, and the IntCallback3 can be
 * read through the static getListener and replaced with setListener.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UsageListAdapter extends RecyclerView.Adapter<DateContentPriceHolder> {
    private final List<TxRecord> items;
    private IntCallback3 listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DateContentPriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.usage_list_row, parent, false);
        return new DateContentPriceHolder(view);
    }

    public UsageListAdapter(List<TxRecord> items, IntCallback3 listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DateContentPriceHolder holder, int position) {
        // This local shadows the items field, so this.items is needed to reach the list.
        final TxRecord items = this.items.get(position);

        // An unparsable auth date is caught and printed, leaving the row's date text as it was
        // from the last bind.
        try {
            String originDate = items.getAuthDate();
            SimpleDateFormat date_format = new SimpleDateFormat(AppDataStore.decode(""));
            Date date = date_format.parse(originDate);

            SimpleDateFormat date_format2 = new SimpleDateFormat(PermissionUtil.unscramble(""));
            String formattedDate = date_format2.format(date);

            // Auth time is split at fixed indexes, characters 0-2 and 2-4, so "1430" contributes
            // "14" and "30". A time shorter than four characters throws
            // StringIndexOutOfBoundsException, which this catch does not handle.
            String formattedTime = new StringBuilder()
                    .append(formattedDate)
                    .append(AppDataStore.decode(""))
                    .append(items.getAuthTime().substring(0, 2))
                    .append(PermissionUtil.unscramble(""))
                    .append(items.getAuthTime().substring(2, 4))
                    .toString();

            holder.tvDate.setText(formattedTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvContent.setText(items.getTradeName());

        // An empty amount skips both the price text and the color, so a recycled row keeps its old
        // price.
        if (!items.getTradeAmount().isEmpty()) {
            // The first character is cut off before parsing and put back in front afterwards. For
            // example, "+1200" parses 1200, formats it with the decoded pattern, and becomes "+"
            // plus that text plus a suffix.
            int amount = Integer.parseInt(items.getTradeAmount().substring(1));
            DecimalFormat formatter = new DecimalFormat(AppDataStore.decode(""));
            String formatted = formatter.format(amount);

            String text = new StringBuilder()
                    .append(items.getTradeAmount().substring(0, 1))
                    .append(formatted)
                    .append(PermissionUtil.unscramble(""))
                    .toString();

            holder.tvPrice.setText(text);

            // The color depends on whether the amount starts with a given prefix, and both
            // branches set a color so a recycled row never keeps the other one.
            if (items.getTradeAmount().startsWith(AppDataStore.decode(""))) {
                int color = Color.parseColor(PermissionUtil.unscramble(""));
                holder.tvPrice.setTextColor(color);
            } else {
                int defaultColor = Color.parseColor(AppDataStore.decode(""));
                holder.tvPrice.setTextColor(defaultColor);
            }
        }

        // Each bind creates a new click listener holding this row's position.
        holder.itemView.setOnClickListener(new PositionClickListener2(this, position));
    }

    public static IntCallback3 getListener(UsageListAdapter host) {
        return host.listener;
    }

    public void setListener(IntCallback3 listener) {
        this.listener = listener;
    }
}
