/*
 * Android Filter for ContactListAdapter. performFiltering builds the matching contacts from the
 * adapter's original list, and publishResults puts that list into the adapter and refreshes the
 * view.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

public class ListFilter extends Filter {
    public final ContactListAdapter owner;

    public ListFilter(ContactListAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        ContactListAdapter.setContacts(owner, (ArrayList<DataRecord>) results.values);
        owner.notifyDataSetChanged();
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String search = constraint.toString();
        FilterResults filterResults = new FilterResults();

        // An empty query returns the original list itself, which restores the unfiltered contents.
        if (search.isEmpty()) {
            filterResults.values = ContactListAdapter.getOriginalContacts(owner);

        } else {
            ArrayList<DataRecord> filteredList = new ArrayList<>();

            for (DataRecord contact : (ArrayList<DataRecord>) ContactListAdapter.getOriginalContacts(owner)) {
                // A contact matches when its lower-cased code or its lower-cased label contains
                // the query text. The else-if keeps a contact from being added twice when both
                // fields match.
                if (contact.getCode().toLowerCase().contains(search))
                    filteredList.add(contact);

                else if (contact.getLabel().toLowerCase().contains(search))
                    filteredList.add(contact);
            }

            filterResults.values = filteredList;
        }

        return filterResults;
    }

}
