/*
 * Recycler adapter for held gift cards. Each row inflates brand_have_list_row, loads the icon with
 * Glide and shows the name with the kind. It also shows the PIN split every four characters, a
 * formatted expiry date and a warning color when fewer than 30 days remain. Each row's present
 * button gets a listener bound to its position, and the callback is reachable through the static
 * getCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<GiftCardViewHolder> {
    private Context context;
    private IntCallback2 callback;

    private List<GiftCardItem> items;

    @Override
    public GiftCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_have_list_row, parent, false);
        return new GiftCardViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(GiftCardViewHolder holder, final int position) {
        final GiftCardItem item = items.get(position);

        Glide.with(context).load(item.getIcon4()).into(holder.iconImage);

        holder.nameText.setText(item.getName() + RowStrings.decode("") + item.getKindName());

        // 4자리마다 구분자 삽입
        StringBuilder sb = new StringBuilder(item.getPinNo());
        // Inserting from the end keeps lower indices valid, so a 12-character PIN gets separators
        // at 8 and then 4, giving three groups of four. Index 0 is never visited, so no separator
        // leads the PIN.
        for (int i = sb.length() - 1; i > 0; i--)
            if (i % 4 == 0) sb.insert(i, FormatStrings.decode(""));
        holder.giftNumText.setText(sb.toString());

        // The expiry string is read as year (chars 0-4), month (4-6) and day (6 on); an empty
        // value skips the text update.
        if (!item.getPeriodEnd().isEmpty()) {
            String periodEndText = "";
            periodEndText += item.getPeriodEnd().substring(0, 4) + RowStrings.decode("");
            // A month below 10 uses only its second digit, so 07 is shown as 7.
            if (Integer.parseInt(item.getPeriodEnd().substring(4, 6)) < 10)
                periodEndText += FormatStrings.decode("") + item.getPeriodEnd().substring(5, 6) + RowStrings.decode("");
            else periodEndText += item.getPeriodEnd().substring(4, 6) + FormatStrings.decode("");

            // A day below 10 is shortened the same way, so 05 is shown as 5.
            if (Integer.parseInt(item.getPeriodEnd().substring(6)) < 10)
                periodEndText += RowStrings.decode("") + item.getPeriodEnd().substring(7) + FormatStrings.decode("");
            else periodEndText += item.getPeriodEnd().substring(6) + RowStrings.decode("");

            holder.expireDateText.setText(periodEndText);
        }

        // The default color is set first so recycled rows lose the warning color; then items with
        // fewer than 30 days left get the other color.
        holder.expireDateText.setTextColor(Color.parseColor(FormatStrings.decode("")));
        if (!item.getPeriodExpireDay().isEmpty() && Integer.parseInt(item.getPeriodExpireDay()) < 30) {
            holder.expireDateText.setTextColor(Color.parseColor(RowStrings.decode("")));
        }

        // The position is captured at bind time, and the listener receives it together with this
        // adapter.
        holder.goPresentButton.setOnClickListener(new SelectClickListener(this, position));

        // 리스트 마지막 업을 땐 보더라인 안보이게 설정
        if (items.size() - 1 == position) {
            // Only the last row hides its border line.
            holder.borderText.setVisibility(View.GONE);
        } else {
            holder.borderText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public VoucherAdapter(List<GiftCardItem> items, Context context, IntCallback2 callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    public static IntCallback2 getCallback(VoucherAdapter adapter) {
        return adapter.callback;
    }
}
