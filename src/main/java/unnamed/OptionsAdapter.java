/*
 * List adapter for an options bottom sheet that renders each SelectableItem as a row with its
 * label. The selected item shows a check mark on a fixed background color, and other rows use the
 * theme's selectable background.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrora.bizzeropay.R;

import java.util.List;

public class OptionsAdapter extends BaseAdapter {

    private List<SelectableItem> items;
    private Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. A recycled row keeps the state
        // of its last bind, so both branches below reset both the check visibility and the
        // background.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.options_bottom_sheet_items, null);
        }

        TextView optionItem = convertView.findViewById(R.id.tv_option);
        LinearLayout rootLayout = convertView.findViewById(R.id.ll_root);
        ImageView checkedImage = convertView.findViewById(R.id.iv_checked);

        optionItem.setText(items.get(position).getLabel());

        if (items.get(position).isSelected()) {
            checkedImage.setVisibility(View.VISIBLE);
            // A solid color replaces any selectable background a recycled row may still carry.
            rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f8f8f8));
        } else {
            checkedImage.setVisibility(View.GONE);

            // 클릭 리플 효과 설정
            TypedValue outValue = new TypedValue();
            // Resolves selectableItemBackground from the current theme with resolveRefs true, so
            // resourceId points at the drawable that gives click feedback.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            rootLayout.setBackgroundResource(outValue.resourceId);
        }

        return convertView;
    }

    public OptionsAdapter(Context context, List<SelectableItem> items) {
        this.context = context;
        this.items = items;
    }
}
