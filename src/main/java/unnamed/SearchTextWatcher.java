/*
 * Filters the contact fragment's adapter as the user types. Every text change passes the whole
 * current text to the adapter's Filter; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {
    public final BrandGiftContactFragment fragment;

    public SearchTextWatcher(BrandGiftContactFragment brandGiftContactFragment) {
        fragment = brandGiftContactFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filter.filter does its work off the calling thread and publishes results later, so the
        // list updates after this method returns.
        BrandGiftContactFragment.getAdapter(fragment).getFilter().filter(s.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
