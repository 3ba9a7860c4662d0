/*
 * Callback for an action on a list item, given its position and two views.
 */
package unnamed;

import android.view.View;

public interface ItemActionCallback {
    void onItemAction(int position, View sourceView, View parentView);
}
