/*
 * RecyclerView adapter that renders one gift row per SettingsHolder, using that holder's generic
 * fields as display data. Binding picks one of three visual styles from the email field, loads the
 * icon from the name value with Glide and shortens the memo. It also formats the label as a price
 * and builds a date-time line from the url and type strings. Row clicks go to a
 * GiftItemClickListener2 created with this adapter and the row position, and the static
 * getListener returns the stored IndexSelectionListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.bumptech.glide.Glide;
import com.brilalin.sws.util.ComUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListViewHolder> {

    private Context context;
    private IndexSelectionListener listener;
    private ArrayList<SettingsHolder> items;

    public static IndexSelectionListener getListener(GiftListAdapter adapter) {
        return adapter.listener;
    }

    public GiftListAdapter(Context context, ArrayList<SettingsHolder> items, IndexSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_gift_ing, parent, false);
        return new GiftListViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftListViewHolder holder, int position) {
        // The status view shows the phone field's text, while the email field decides the styling
        // below.
        holder.statusView.setText(items.get(position).getPhone());

        String status = items.get(position).getEmail();
        // This is a switch over a string written as a hashCode check followed by equals. A string
        // must have the expected hash and also equal the decoded constant to get index 0 or 1.
        // Anything else gets -1, including a string that shares a matching hash but differs in
        // content.
        int hashCode = status.hashCode();
        int statusIndex;
        if (hashCode != 48) {
            if (hashCode == 49 && status.equals("")) {
                statusIndex = 1;
            } else {
                statusIndex = -1;
            }
        } else if (status.equals(StringDecoder.decode((Object) ""))) {
            statusIndex = 0;
        } else {
            statusIndex = -1;
        }

        // Indexes 0 and 1 show the row at full opacity with no strike-through and differ only in
        // card color and status text style. Index -1 dims the row (alpha 0.7 and 0.5) and strikes
        // through the brand and amount.
        switch(statusIndex) {
            case 0:
                holder.rowContent.setAlpha(1);
                holder.brandView.setAlpha(1);
                holder.amountView.setAlpha(1);
                holder.iconView.setAlpha(1);

                holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f1f1f1));
                ComUtil.setTextAppearance(holder.statusView, context, R.style.font_10dp_bold_7e7e7e);
                // The new flags come from personView's current flags with the strike-through bit
                // cleared. This removes a strike-through left behind when a recycled, dimmed row
                // is reused.
                holder.brandView.setPaintFlags(holder.personView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                holder.amountView.setPaintFlags(holder.personView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            case 1:
                holder.rowContent.setAlpha(1);
                holder.brandView.setAlpha(1);
                holder.amountView.setAlpha(1);
                holder.iconView.setAlpha(1);

                holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
                ComUtil.setTextAppearance(holder.statusView, context, R.style.font_10dp_bold_222222);
                holder.brandView.setPaintFlags(holder.personView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                holder.amountView.setPaintFlags(holder.personView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            default:
                holder.rowContent.setAlpha((float) 0.7);
                holder.brandView.setAlpha((float) 0.5);
                holder.amountView.setAlpha((float) 0.7);
                holder.iconView.setAlpha((float) 0.5);

                holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f1f1f1));
                ComUtil.setTextAppearance(holder.statusView, context, R.style.font_10dp_bold_7e7e7e);
                // The strike-through bit is added on top of personView's flags rather than the
                // brand view's own flags.
                holder.brandView.setPaintFlags(holder.personView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.amountView.setPaintFlags(holder.personView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }

        Glide.with(context).load(items.get(position).getName()).into(holder.iconView);

        // A memo of 12 or more characters is cut to its first 12 and given a decoded suffix, so
        // even an exactly 12-character memo gets the suffix. An 11-character memo is shown whole.
        String giftMemo = items.get(position).getMemo().length() >= 12 ? items.get(position).getMemo().substring(0, 12) + TextDecoder.decodeString((Object) "") : items.get(position).getMemo();
        holder.personView.setText(giftMemo);

        String giftprice = StringDecoder.decode((Object) "");
        // An empty label keeps the decoded default price text. Otherwise the label must parse as
        // an int, or parseInt throws NumberFormatException, and the number is formatted with a
        // decoded DecimalFormat pattern.
        if (!items.get(position).getLabel().isEmpty()) {
            int price = Integer.parseInt(items.get(position).getLabel());
            DecimalFormat myFormatter = new DecimalFormat(TextDecoder.decodeString((Object) ""));
            giftprice = myFormatter.format(price);
        }

        holder.brandView.setText(items.get(position).getContent());
        // Inserting at 0 on an empty builder is the same as appending, so the text is the price
        // followed by a decoded suffix.
        holder.amountView.setText(new StringBuilder().insert(0, giftprice).append(StringDecoder.decode((Object) "")).toString());

        String date = "";
        // The url value is split into characters 0-3, 4-5 and 6 onward, with decoded separators
        // between them. It needs at least 6 characters or substring throws. For example, abcdefgh
        // gives abcd, ef and gh with separators.
        if (!items.get(position).getUrl().isEmpty()) {
            date = items.get(position).getUrl().substring(0, 4) + TextDecoder.decodeString((Object) "");
            date += items.get(position).getUrl().substring(4, 6);
            date += StringDecoder.decode((Object) "");
            date += items.get(position).getUrl().substring(6);
            date += TextDecoder.decodeString((Object) "");
        }

        // The type value supplies characters 0-1 and 2-3 joined by a decoded separator, so it
        // needs at least 4 characters. Each part is skipped when its source string is empty.
        if (!items.get(position).getType().isEmpty()) {
            date += items.get(position).getType().substring(0, 2);
            date += StringDecoder.decode((Object) "");
            date += items.get(position).getType().substring(2, 4);
        }

        holder.dateView.setText(date);

        // Each bind creates a new click listener that captures this row's position.
        holder.itemView.setOnClickListener(new GiftItemClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
