/*
 * Caches the four text views of one unprocessed-transaction row: type, name, date and amount. The
 * constructor looks each one up once, so binding a row needs no further findViewById calls.
 * UnprocessTranAdapter reads them through static accessors that take the holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

public class TransactionViewHolder {

    private TextView dateView;

    private TextView amountView;

    private TextView tranTypeView;

    private TextView nameView;

    public final UnprocessTranAdapter adapter;

    /**
     * li must be the inflated row that contains these ids; findViewById returns null for an id it
     * cannot find, and the matching accessor would then return null.
     */
    public TransactionViewHolder(UnprocessTranAdapter adapter, View li) {
        this.adapter = adapter;
        tranTypeView = (TextView) li.findViewById(R.id.tv_tran_type);
        this.nameView = (TextView) li.findViewById(R.id.tv_name);
        this.dateView = (TextView) li.findViewById(R.id.tv_tran_date);
        this.amountView = (TextView) li.findViewById(R.id.tv_tran_amt);
    }

    public static TextView getDateView(TransactionViewHolder self) {
        return self.dateView;
    }

    public static TextView getNameView(TransactionViewHolder self) {
        return self.nameView;
    }

    public static TextView getTranTypeView(TransactionViewHolder self) {
        return self.tranTypeView;
    }

    public static TextView getAmountView(TransactionViewHolder self) {
        return self.amountView;
    }
}
