/*
 * Looks up the check box, title and expand icon of one term row view once and keeps them for the
 * TermsExpandableAdapter. Static getters give access to the private view fields.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

public class TermViewHolder {
    public final TermsExpandableAdapter adapter;
    private CheckBox checkBox;
    private TextView titleView;
    private ImageView expandIcon;

    public TermViewHolder(TermsExpandableAdapter adapter, View convertView) {
        this.adapter = adapter;
        // convertView must contain these three IDs; findViewById returns null for a missing one,
        // and that only fails later when a getter's result is used.
        this.checkBox = (CheckBox) convertView.findViewById(R.id.chk_check_term);
        this.titleView = (TextView) convertView.findViewById(R.id.tv_term_title);
        this.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
    }

    public static CheckBox getCheckBox(TermViewHolder holder) {
        return holder.checkBox;
    }

    public static ImageView getExpandIcon(TermViewHolder holder) {
        return holder.expandIcon;
    }

    public static TextView getTitleView(TermViewHolder holder) {
        return holder.titleView;
    }
}
