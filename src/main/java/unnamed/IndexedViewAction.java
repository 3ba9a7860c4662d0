/*
 * Debounced click action tied to one adapter position. A click that passes the debounce reports
 * that position to the UsedGiftAdapter's listener through onIndexSelected.
 */
package unnamed;

import android.view.View;

public class IndexedViewAction extends DebouncedClickListener {

    public final UsedGiftAdapter host;

    public final int position;

    @Override
    public void onDebouncedClick(View view) {
        UsedGiftAdapter.getListener(host).onIndexSelected(position);
    }

    public IndexedViewAction(UsedGiftAdapter host, int position) {
        super();
        this.host = host;

        this.position = position;
    }
}
