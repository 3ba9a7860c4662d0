/*
 * Stores each new ReceiveWait list on BrandGiftActivity and shows the receive title and list only
 * when that list has entries.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftActivity;
import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;

import java.util.ArrayList;
import java.util.List;

public class ReceiveWaitObserver implements Observer<List<ReceiveWait>> {
    public final BrandGiftActivity activity;

    @Override
    public void onChanged(List<ReceiveWait> receiveWaits) {
        // The cast requires the LiveData to emit an ArrayList; another List type throws
        // ClassCastException, and null fails on size below.
        BrandGiftActivity.setReceiveWaits(this.activity, (ArrayList<ReceiveWait>) receiveWaits);
        // Visibility is decided from the stored list: for example, 3 entries show the title and
        // list, while 0 hides both.
        if (BrandGiftActivity.getReceiveWaits(this.activity).size() > 0) {
            BrandGiftActivity.getBinding(this.activity).txtReceiveTitle.setVisibility(View.VISIBLE);
            BrandGiftActivity.getBinding(this.activity).recyclerBrandReceive.setVisibility(View.VISIBLE);
            return;
        }
        // GONE, not INVISIBLE, so the empty section takes no layout space.
        BrandGiftActivity.getBinding(this.activity).txtReceiveTitle.setVisibility(View.GONE);
        BrandGiftActivity.getBinding(this.activity).recyclerBrandReceive.setVisibility(View.GONE);
    }

    public ReceiveWaitObserver(BrandGiftActivity activity) {
        this.activity = activity;
    }
}
