/*
 * Holds a computed DiffUtil result so it can be posted and applied later. When run, it sends the
 * insert, remove, move and change notifications to the barcode adapter.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public class DiffDispatchRunnable implements Runnable {

    public final BarcodeAdapter adapter;
    public final DiffUtil.DiffResult diffResult;

    public DiffDispatchRunnable(BarcodeAdapter adapter, DiffUtil.DiffResult result) {
        this.adapter = adapter;
        this.diffResult = result;
    }

    @Override
    public void run() {
        diffResult.dispatchUpdatesTo(adapter);
    }
}
