/*
 * Submits a typed contact on click: when the form validates, its phone and name text go to
 * BrandGiftContactActivity.setContact, in the same order ContactResultListener uses for picked
 * contacts.
 */
package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.brand.BrandGiftContactActivity;

public class ContactSubmitListener extends DebouncedClickListener {
    public final InputFragment form;

    public ContactSubmitListener(InputFragment form) {
        this.form = form;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Invalid input leaves the click with no effect.
        if (this.form.isInputValid()) {
            ((BrandGiftContactActivity) this.form.getActivity()).setContact(this.form.phoneInput.getText().toString(), this.form.nameInput.getText().toString());
        }
    }
}
