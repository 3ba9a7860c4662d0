/*
 * List adapter that shows unprocessed transactions from one AmountTxMessage2 that works like a
 * cursor: getItem moves it to a position and returns the same shared object, so each returned item
 * is valid only until the next move. getView reuses row views through a TransactionViewHolder
 * stored in the view's tag and fills four text fields from the current row. JSON failures are
 * logged through ErrorDialogs rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrora.bizzeropay.R;

import org.json.JSONException;

public class UnprocessTranAdapter extends BaseAdapter {
    private Context context;
    private AmountTxMessage2 dataSet;

    public UnprocessTranAdapter(Context context, AmountTxMessage2 dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        try {
            // A failed length read is logged and reported as zero rows, which makes the list
            // empty.
            return dataSet.getLength();
        } catch (JSONException e) {
            ErrorDialogs.logException(e);
            return 0;
        }
    }

    @Override
    public AmountTxMessage2 getItem(int arg) {
        // Moving the shared cursor changes what any earlier getItem result returns.
        dataSet.move(arg);
        return dataSet;
    }

    @Override
    public long getItemId(int arg) {
        // The position is the row id, so ids are stable only while the data keeps its order.
        return arg;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TransactionViewHolder holder;
        try {
            // A new row is inflated and tagged with its holder only when no recycled view is
            // offered.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_unprocess_tran, null);
                holder = new TransactionViewHolder(this, view);
                view.setTag(holder);
            } else {
                holder = (TransactionViewHolder) view.getTag();
            }
            // Rows must be read right after the move, before any other getItem call.
            AmountTxMessage2 data = getItem(i);
            TransactionViewHolder.getTranTypeView(holder).setText(data.getCodeField());
            TransactionViewHolder.getNameView(holder).setText(data.getMemberName());
            TransactionViewHolder.getDateView(holder).setText(data.getDetailField());
            TransactionViewHolder.getAmountView(holder).setText(data.getAmountText());
        } catch (Exception e) {
            // Any failure is logged and the row is returned with whatever fields were set before
            // it.
            ErrorDialogs.logException(e);
        }
        return view;
    }
}
