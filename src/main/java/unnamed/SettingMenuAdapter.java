/*
 * List adapter for the settings menu, showing one row per RecordNode with the node's value as the
 * label. getView inflates or recycles a row and keeps a MenuItemViewHolder in the row's tag. For
 * the one row whose code matches a decoded menu code, it hides the arrow and shows a version line
 * built from a decoded prefix and the installed app version. Every other row shows the arrow and
 * hides the version. Any exception while building a row is logged and the row is still returned.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selrora.bizzeropay.R;
import com.brilalin.sws.util.ComUtil;

import java.util.ArrayList;

public class SettingMenuAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as given, so changes made to the caller's list show after notifyDataSetChanged.
     */
    private ArrayList<RecordNode> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RecordNode getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids do not follow items that move.
        return position;
    }

    public SettingMenuAdapter(Context context, ArrayList<RecordNode> nodes) {
        this.context = context;
        this.items = nodes;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MenuItemViewHolder viewHolder;
        try {
            // Recycled rows reuse the holder kept in the tag, so view lookups happen once per
            // inflated row.
            if (view == null) {
                // With a null parent, the layout_* attributes on the item layout's root are not
                // applied.
                view = LayoutInflater.from(context).inflate(R.layout.item_setting_menu, null);
                viewHolder = new MenuItemViewHolder(this, view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (MenuItemViewHolder) view.getTag();
            }

            MenuItemViewHolder.getNameView(viewHolder).setText(getItem(position).getValue());

            // Recycled views can come from either kind of row, so both branches set the visibility
            // of the arrow and the version view.
            if (MenuCodeDecoder.decode((Object) "").equals(getItem(position).getCode())) {
                MenuItemViewHolder.getArrowView(viewHolder).setVisibility(View.GONE);
                MenuItemViewHolder.getVersionView(viewHolder).setVisibility(View.VISIBLE);
                MenuItemViewHolder.getVersionView(viewHolder).setText(KindAmountComparator.unscrambleText("") + ComUtil.getCurrentAppVer(context, context.getPackageName()));

                // setLetterSpacing exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    MenuItemViewHolder.getVersionView(viewHolder).setLetterSpacing(-0.06f);
                }

            } else {
                MenuItemViewHolder.getArrowView(viewHolder).setVisibility(View.VISIBLE);
                MenuItemViewHolder.getVersionView(viewHolder).setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // After a failure the partly filled row is still returned; if inflation itself threw,
            // the returned view is null.
            ErrorDialogs.logException(ex);
        }

        return view;
    }
}
