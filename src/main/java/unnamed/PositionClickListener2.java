/*
 * Debounced row click that passes the row's position to the UsageListAdapter's listener, and does
 * nothing when no listener is set.
 */
package unnamed;

import android.view.View;

public class PositionClickListener2 extends DebouncedClickListener {

    public final UsageListAdapter owner;
    public final int position;

    public PositionClickListener2(UsageListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        if(UsageListAdapter.getListener(owner) != null) {
            UsageListAdapter.getListener(owner).onResult(position);
        }
    }
}
