/*
 * Callback for a click on an item, giving its position index and the clicked view.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener5
{
    public void onItemClick(int index, View view);
}
