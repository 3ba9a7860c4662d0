/*
 * Caches the name, version and arrow views of one settings menu row, looked up once from the row
 * view, and hands them out through static accessors that take the holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.R;

public class MenuItemViewHolder {

    public final SettingMenuAdapter adapter;
    private TextView nameView;
    private TextView versionView;
    private ImageView arrowView;

    /**
     * All three lookups run against convertView, so the row layout must contain tv_menu_nm,
     * tv_ver_info and iv_right_arrow, or the matching field is left null.
     */
    public MenuItemViewHolder(SettingMenuAdapter adapter, View convertView) {
        this.adapter = adapter;
        nameView = convertView.findViewById(R.id.tv_menu_nm);
        versionView = convertView.findViewById(R.id.tv_ver_info);
        arrowView = convertView.findViewById(R.id.iv_right_arrow);
    }

    public static TextView getVersionView(MenuItemViewHolder holder) {
        return holder.versionView;
    }

    public static ImageView getArrowView(MenuItemViewHolder holder) {
        return holder.arrowView;
    }

    public static TextView getNameView(MenuItemViewHolder holder) {
        return holder.nameView;
    }
}
