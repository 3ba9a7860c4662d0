/*
 * Row click action that hands the DataRecord it was built with to the listener that
 * ContactListAdapter.getListener returns when onDebouncedClick runs.
 */
package unnamed;

import android.view.View;

public class ViewClickAction extends DebouncedClickListener {
    public final ContactListAdapter owner;
    public final DataRecord target;

    @Override
    public void onDebouncedClick(View v) {
        // The listener is fetched at click time, so one set after this object was created is the
        // one that receives the record.
        ContactListAdapter.getListener(this.owner).onResult(this.target);
    }

    public ViewClickAction(ContactListAdapter owner, DataRecord target) {
        this.owner = owner;
        this.target = target;
    }
}
