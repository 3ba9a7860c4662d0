/*
 * ListView adapter for payment methods that tracks one selected row by position.
 * setSelectedPosition toggles the selection and redraws the list. getView reuses rows through a
 * PayMethodViewHolder kept in the view tag, highlights the selected row and shows its selected
 * icon, and fills in the method name and remaining limit. getSelectedItem returns the
 * PayMethodData at the selected position, or null when nothing is selected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.data.pay.PayMethodData;
import com.selrora.bizzeropay.ui.register.RegisterActViews;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.Convert;

import java.util.ArrayList;

public class PayMethodAdapter extends BaseAdapter {

    private final String TAG = getClass().getSimpleName();

    private Context context;
    private ArrayList<PayMethodData> items;
    /**
     * -1 means no selection. Any other value is used directly as an index into items by
     * getSelectedItem, so a value past the end of a shrunken list throws there.
     */
    private int selectedPosition = -1;

    public PayMethodAdapter(Context context, ArrayList<PayMethodData> items) {
        this.context = context;
        this.items = items;
        this.selectedPosition = -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PayMethodData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    // Selecting the already selected position clears the selection
    public void setSelectedPosition(int position) {
        DevLog.iLog(TAG, RegisterActViews.decodeString("") + position );
        DevLog.iLog(TAG, StringDecoder.decode("")+selectedPosition);

        // Example: with 2 selected, tapping row 2 sets -1, and tapping row 3 afterwards selects 3.
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }

        // Makes the list call getView again, so both the old and the new row repaint their
        // highlight.
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        DevLog.iLog(TAG, RegisterActViews.decodeString("") + selectedPosition );

        return selectedPosition != -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DevLog.iLog(TAG, StringDecoder.decode("")+position);
        DevLog.iLog(TAG, RegisterActViews.decodeString("")+(convertView == null));

        PayMethodViewHolder holder;

        try {
            // A new row is inflated with a null parent, so layout params on the item XML root are
            // not applied. Reused rows get their holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_method, null);
                holder = new PayMethodViewHolder(this, convertView, null);
                convertView.setTag(holder);
            } else {
                holder = (PayMethodViewHolder) convertView.getTag();
            }

            PayMethodData item = getItem(position);

            // Both branches set the background and icon visibility because reused rows keep the
            // state from their previous position.
            if (position == selectedPosition) {
                convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e4e4e4));
                PayMethodViewHolder.getSelectedIcon(holder).setVisibility(View.VISIBLE);
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                PayMethodViewHolder.getSelectedIcon(holder).setVisibility( View.GONE );
            }

            PayMethodViewHolder.getNameView(holder).setText(item.getMethodName());

            // Formats the limit with Convert.strAmount, puts it into the residue_limit_amt format
            // string and appends the amt_won unit string.
            PayMethodViewHolder.getResidueLimitView(holder).setText( String.format(context.getString( R.string.residue_limit_amt), Convert.strAmount.format(item.getLimitAmount())) + context.getString(R.string.amt_won) );

        } catch (Exception e) {
            // A failure while binding is logged and the row is returned as far as it was filled,
            // so the exception does not reach the list.
            ErrorDialogs.logException(e);
        }

        return convertView;
    }
    public PayMethodData getSelectedItem() {

        DevLog.iLog(TAG, StringDecoder.decode("") + selectedPosition );

        // hasSelection also logs the current position before the check.
        if (hasSelection()) {
            return getItem(selectedPosition);
        } else {
            return null;
        }
    }
}
