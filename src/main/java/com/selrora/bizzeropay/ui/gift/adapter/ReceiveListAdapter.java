/*
 * Binds received-gift rows into a RecyclerView. Every row uses one layout, and the item's count
 * decides whether binding shows a pending row with decline and receive buttons or a received row
 * with a colored status card. Each click handler is a PositionClick that holds a kind code and the
 * position at bind time. Its kind picks which of the three Receivelistener callbacks gets that
 * position. The adapter keeps the list it was given and reads it on every bind.
 */
package com.selrora.bizzeropay.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.brilalin.sws.util.ComUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Rows of the received-gift list. An item's count tells its kind: 0 a gift waiting to be received
 * (receive / decline buttons), 1 a received gift in use, 2 a received gift in another state.
 */
public class ReceiveListAdapter extends RecyclerView.Adapter<ReceiveListAdapter.ReceiveViewHolder> {

    public interface Receivelistener {
        // decline a waiting gift
        void onActionClick(int position);

        // receive a waiting gift
        void onItemClick(int position);

        // open a received gift
        void onDetailClick(int position);
    }

    private Context context;
    private ArrayList<RecvData> items;
    private Receivelistener listener;

    public ReceiveListAdapter(Context context, ArrayList<RecvData> items, Receivelistener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The count is used as the view type even though onCreateViewHolder ignores it. Rows of
        // different counts therefore sit in separate recycling pools and are not reused for each
        // other.
        return items.get(position).getCount();
    }

    @NonNull
    @Override
    public ReceiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_box_receive_list, parent, false);
        return new ReceiveViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveViewHolder holder, int position) {
        RecvData item = items.get(position);

        holder.nameView.setText(item.getSenderId());

        String price = "";
        // An empty amount leaves the price blank. Otherwise the digits are parsed as a long and
        // grouped, so "1500000" becomes "1,500,000". Text that is not a number makes
        // Long.parseLong throw a NumberFormatException.
        if (!item.getAmount().isEmpty()) {
            price = new DecimalFormat("#,###").format(Long.parseLong(item.getAmount()));
        }
        // The formatted price is put into a string resource, so the currency text and layout come
        // from that resource.
        holder.priceView.setText(context.getString(R.string.gift_box_receive_price, price));

        if (item.getCount() == 0) {
            // waiting gift: its message, the date it expires, receive / decline
            holder.dateView.setText(formatDate(item.getRecvCode()));
            // An empty message hides its view, so no blank gap is left in the row.
            holder.msgView.setVisibility(item.getRecvMsg().isEmpty() ? View.GONE : View.VISIBLE);
            holder.msgView.setText(item.getRecvMsg());
            holder.statusCard.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            // Kind 0 routes the tap to onActionClick, which declines the gift, and kind 1 routes
            // it to onItemClick, which receives it.
            holder.ignoreButton.setOnClickListener(new PositionClick(0, position));
            holder.acceptButton.setOnClickListener(new PositionClick(1, position));
            // A recycled holder may still carry the detail listener and the 0.7 alpha of a
            // received row. Both are reset here so a pending row is not dimmed and the whole row
            // cannot be tapped.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setAlpha(1f);
        } else {
            // received gift: the date it was received and its state
            holder.dateView.setText(formatDate(item.getRecvId()));
            holder.msgView.setVisibility(View.GONE);
            holder.statusCard.setVisibility(View.VISIBLE);
            holder.statusView.setText(item.getMessage());
            holder.buttonLayout.setVisibility(View.GONE);
            // A count of 1 gets a dark card, white text and full opacity. Any other non-zero count
            // gets a light card, grey text and a row dimmed to 0.7.
            if (item.getCount() == 1) {
                holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_3c3f44));
                ComUtil.setTextAppearance(holder.statusView, context, R.style.font_10dp_bold_ffffff);
                holder.itemView.setAlpha(1f);
            } else {
                holder.statusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f1f1f1));
                ComUtil.setTextAppearance(holder.statusView, context, R.style.font_10dp_bold_7e7e7e);
                holder.itemView.setAlpha(0.7f);
            }
            // On received rows the whole row is the tap target, and kind 2 routes it to
            // onDetailClick.
            holder.itemView.setOnClickListener(new PositionClick(2, position));
        }
    }

    // yyyyMMdd -> yyyy.MM.dd
    private static String formatDate(String date) {
        // Text shorter than 8 characters is returned unchanged. Otherwise only the first 8
        // characters are used, so "123456789" becomes "1234.56.78".
        if (date.length() < 8) {
            return date;
        }
        return date.substring(0, 4) + "." + date.substring(4, 6) + "." + date.substring(6, 8);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the kind and position that were fixed when the row was bound. A new instance is made
     * on each bind, so a recycled row never keeps an old row's position.
     */
    private class PositionClick implements View.OnClickListener {
        private final int kind;
        private final int position;

        PositionClick(int kind, int position) {
            this.kind = kind;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (kind == 0) {
                listener.onActionClick(position);
            } else if (kind == 1) {
                listener.onItemClick(position);
            } else {
                listener.onDetailClick(position);
            }
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    static class ReceiveViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;
        final TextView dateView;
        final TextView msgView;
        final CardView statusCard;
        final TextView statusView;
        final View buttonLayout;
        final TextView ignoreButton;
        final TextView acceptButton;

        ReceiveViewHolder(View base) {
            super(base);
            nameView = base.findViewById(R.id.tv_nm);
            priceView = base.findViewById(R.id.tv_price);
            dateView = base.findViewById(R.id.tv_date);
            msgView = base.findViewById(R.id.tv_msg_content);
            statusCard = base.findViewById(R.id.cv_status);
            statusView = base.findViewById(R.id.tv_status);
            buttonLayout = base.findViewById(R.id.ll_select_button);
            ignoreButton = base.findViewById(R.id.txt_cancel);
            acceptButton = base.findViewById(R.id.txt_complete);
        }
    }
}
