/*
 * Hands a picked contact to the hosting BrandGiftContactActivity, with separators stripped from
 * its code and its label passed as the name.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;

public class ContactResultListener implements ResultListener {
    public final BrandGiftContactFragment owner;

    /**
     * The fragment must be attached to a BrandGiftContactActivity; otherwise the cast fails or
     * getActivity returns null.
     */
    @Override
    public void onResult(DataRecord result) {
        ((BrandGiftContactActivity) this.owner.getActivity()).setContact(DateUtils.stripSeparators(result.getCode()), result.getLabel());
    }

    public ContactResultListener(BrandGiftContactFragment owner) {
        this.owner = owner;
    }
}
