package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

public class DetailStatusObserver implements Observer<String> {
    public final BrandGiftDetailStatusActivity activity;

    @Override
    public void onChanged(String e) {
        String toggleContent;
        if (e.equals(MyCardFragment.decodeText(""))) {
            toggleContent = BR.decodeString("");
        } else {
            toggleContent = e;
        }
        ErrorDialogs.showMessageDialog(this.activity, toggleContent, new BackOrRefreshClickListener(this, e));
    }

    public DetailStatusObserver(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }
}
