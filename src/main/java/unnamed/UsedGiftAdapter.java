/*
 * Shows used gift cards in a recycler list. Each row gets a name, a formatted period end date and
 * a status icon, plus a formatted refund amount for refunded cards. Rows inflate
 * item_mobile_gift_used. A row click hands the row's position to an IndexedViewAction built from
 * this adapter, which can reach the callback through getListener. The list is held by reference,
 * so outside changes need a RecyclerView notify call before the view updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.register.RegisterActViews;

import java.text.DecimalFormat;
import java.util.List;

public class UsedGiftAdapter extends RecyclerView.Adapter<TransactionViewHolder2> {

    private List<GiftCardInfo> giftList;
    private IndexCallback2 listener;

    @Override
    public void onBindViewHolder(TransactionViewHolder2 holder, int position) {

        GiftCardInfo giftCard = giftList.get(position);
        String kindFullName = giftCard.getKindFullName();
        // Names longer than 11 characters show the brand name, a separator and the kind name.
        // Shorter ones show the kind's full name.
        if(giftCard.getBgcName().length() > 11) {
            holder.nameView.setText(giftCard.getBgcName() + RegisterActViews.decodeString("") + giftCard.getKindName());
        } else {
            holder.nameView.setText(kindFullName);
        }

        // Period end is yyyyMMdd; a leading zero of month or day is dropped
        if(!giftCard.getPeriodEnd().isEmpty()) {
            // For "20240305", year is "2024". Month "03" parses to 3, so substring(5,6) gives "3".
            // Day "05" parses to 5, so substring(7) gives "5". A non-numeric month or day, or a
            // value under 7 characters, throws.
            String periodEndText = ScreenBrightnessController.decodeString("") + giftCard.getPeriodEnd().substring(0, 4) + RegisterActViews.decodeString("");
            if(Integer.parseInt(giftCard.getPeriodEnd().substring(4, 6)) < 10) {
                periodEndText += giftCard.getPeriodEnd().substring(5, 6) + ScreenBrightnessController.decodeString("");
            } else {
                periodEndText += giftCard.getPeriodEnd().substring(4, 6) + RegisterActViews.decodeString("");
            }
            if(Integer.parseInt(giftCard.getPeriodEnd().substring(6)) < 10) {
                periodEndText += giftCard.getPeriodEnd().substring(7) +  ScreenBrightnessController.decodeString("");
            } else {
                periodEndText += giftCard.getPeriodEnd().substring(6) + RegisterActViews.decodeString("");
            }
            holder.dateView.setText(periodEndText);
        }

        // Cleared on every bind because holders are reused. Without this, a non-refund row could
        // show a price left over from an earlier row.
        holder.refundPriceView.setText("");
        // The status string picks the icon. A status that matches no branch keeps whatever icon
        // the reused holder last showed.
        if(giftCard.getStatus().equals(ScreenBrightnessController.decodeString(""))) {
            holder.statusIcon.setImageResource(R.drawable.img_status_use_40);
        } else if(giftCard.getStatus().equals(RegisterActViews.decodeString(""))) {
            holder.statusIcon.setImageResource(R.drawable.img_status_give_40);
        } else if(giftCard.getStatus().equals(ScreenBrightnessController.decodeString(""))) {
            holder.statusIcon.setImageResource(R.drawable.img_status_refund_40);
            if(!giftCard.getRefundAmount().isEmpty()) {
                // The amount is parsed as an int, so a non-numeric or out-of-range value throws
                // NumberFormatException.
                int amount = Integer.parseInt(giftCard.getRefundAmount());
                DecimalFormat priceFormat = new DecimalFormat(RegisterActViews.decodeString(""));
                String price = ScreenBrightnessController.decodeString("") + priceFormat.format(amount) + RegisterActViews.decodeString("");
                holder.refundPriceView.setText(price);
            }

        } else if(giftCard.getStatus().equals(ScreenBrightnessController.decodeString(""))) {
            holder.statusIcon.setImageResource(R.drawable.img_status_expire_40);
        } else if(giftCard.getStatus().equals(RegisterActViews.decodeString(""))) {
            holder.statusIcon.setImageResource(R.drawable.img_status_cancel_40);
        }

        // A fresh listener is set on each bind, so the click always carries the position this row
        // was last bound at.
        holder.itemView.setOnClickListener(new IndexedViewAction(this, position));

    }

    @Override
    public TransactionViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_gift_used, parent, false);
        return new TransactionViewHolder2(this, v);
    }

    public UsedGiftAdapter(List<GiftCardInfo> card, IndexCallback2 callback) {
        giftList = card;
        listener = callback;
    }

    public static IndexCallback2 getListener(UsedGiftAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return giftList.size();
    }
}
