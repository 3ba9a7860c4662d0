/*
 * On a debounced click, passes the row position and its view holder's barcode and PIN code views
 * to the barcode adapter's listener, so that listener can work on this row's views directly.
 */
package unnamed;

import android.view.View;

public class ItemClickListener4 extends DebouncedClickListener {
    public final BarcodeAdapter adapter;
    public final int position;
    public final PinCodeViewHolder holder;


    public ItemClickListener4(BarcodeAdapter adapter, int position, PinCodeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The holder's views are read at click time, not when the listener is created.
        BarcodeAdapter.getListener(adapter).onItemAction(position, PinCodeViewHolder.getBarcodeView(holder), PinCodeViewHolder.getPinCodeView(holder));
    }
}
