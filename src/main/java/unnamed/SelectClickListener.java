/*
 * Debounced click handler that reports its stored position to the voucher adapter's callback.
 */
package unnamed;

import android.view.View;

public class SelectClickListener extends DebouncedClickListener {
    public final VoucherAdapter owner;
    public final int index;

    public SelectClickListener(VoucherAdapter voucherAdapter, int i) {
        this.owner = voucherAdapter;
        this.index = i;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The callback must already be set, because it is not null-checked here.
        VoucherAdapter.getCallback(this.owner).onValue(this.index);
    }
}
