/*
 * View holder for a PayMethodAdapter row. It looks up the method name text, the remaining-limit
 * text and the selected-mark icon once from the row view and exposes them through static getters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

public class PayMethodViewHolder {

    private TextView nameView;
    private TextView residueLimitView;

    public static TextView getNameView(PayMethodViewHolder viewHolder) {
        return viewHolder.nameView;
    }

    private ImageView selectedIcon;

    public static ImageView getSelectedIcon(PayMethodViewHolder viewHolder) {
        return viewHolder.selectedIcon;
    }

    public static TextView getResidueLimitView(PayMethodViewHolder viewHolder) {
        return viewHolder.residueLimitView;
    }

    public final PayMethodAdapter owner;

    private PayMethodViewHolder(PayMethodAdapter owner, View view) {
        this.owner = owner;
        // findViewById returns null if the row layout lacks one of these ids, and the matching
        // getter then returns null.
        nameView = view.findViewById(R.id.tv_pay_method_nm);
        residueLimitView = view.findViewById(R.id.tv_pay_residue_limit_amt);
        selectedIcon = view.findViewById(R.id.iv_selected);
    }

    /**
     * The access argument is not used; this constructor only routes to the private one.
     */
    public PayMethodViewHolder(PayMethodAdapter owner, View view, PayMethodViewHolderAccess access) {
        this(owner, view);
    }
}
