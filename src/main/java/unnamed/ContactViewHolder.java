/*
 * Row holder for a contact list. It looks up its icon, real-name and phone views once at
 * construction so binding code can reuse them, and it keeps the owning ContactListAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    public final ContactListAdapter owner;
    public ImageView icon;
    public TextView realName;
    public TextView phone;

    public ContactViewHolder(ContactListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;

        icon = itemView.findViewById(R.id.img_icon);
        realName = itemView.findViewById(R.id.tv_real_nm);
        phone = itemView.findViewById(R.id.tv_phone);
    }
}
