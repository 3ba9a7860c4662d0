/*
 * List of string pairs that starts with one entry, the term passed to the constructor. It also
 * keeps references to that term and to the terms popup activity.
 */
package unnamed;

import com.selrora.bizzeropay.ui.register.popup.terms.PopupApplyTermsActivity;

import java.util.ArrayList;

public class TermsList extends ArrayList<StringPair> {

    public final PopupApplyTermsActivity activity;
    public final StringPair term;

    public TermsList(final PopupApplyTermsActivity activity, final StringPair term) {
        this.activity = activity;
        this.term = term;
        add(this.term);
    }
}
