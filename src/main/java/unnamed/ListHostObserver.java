/*
 * LiveData observer that merges a page of history records into a BrandUsageFragment's list and
 * updates its title. Page 1 replaces the list and later pages append to it. The next-page flag is
 * stored on the fragment's paginator before records are added. The title is built from the
 * fragment's label arrays, indexed by its current page and selected period.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.BR;

import java.util.List;

public class ListHostObserver implements Observer<PagedHistoryResponse> {

    public final BrandUsageFragment owner;

    public ListHostObserver(BrandUsageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(PagedHistoryResponse response) {
        // Clearing only on page 1 makes a fresh query replace the list while later pages
        // accumulate.
        if (BrandUsageFragment.getPaginator(owner).getPage() == 1) {
            BrandUsageFragment.getItems(owner).clear();
        }
        BrandUsageFragment.getPaginator(owner).setHasNextPage(response.hasNextPage());
        final List<TxRecord> items = response.getHistoryRecords();
        // With null records nothing else happens: the list, already cleared on page 1, is not
        // redrawn, and the title and empty state keep their old values.
        if (items != null) {
            // add items
            BrandUsageFragment.getItems(owner).addAll(items);
            BrandUsageFragment.getAdapter(owner).notifyDataSetChanged();

            owner.updateEmptyState();

            // Without a period limit, the title joins the secondary label for the current page and
            // the primary label for the selected period. An index outside either array throws
            // ArrayIndexOutOfBoundsException.
            if (!BrandUsageFragment.hasPeriodLimit(owner)) {
                String prefix1 = BrandUsageFragment.getLabelsSecondary(owner) [BrandUsageFragment.getCurrentPage(owner)];
                String separator = LabelDecoder.decodeString((Object) "");
                String prefix2 = BrandUsageFragment.getLabelsPrimary(owner)[BrandUsageFragment.getSelectedPeriod(owner)];
                final String text = prefix1 + separator + prefix2;
                BrandUsageFragment.getTitleText(owner).setText(text);
            } else {
                final String label = BrandUsageFragment.getLabelsSecondary(owner) [BrandUsageFragment.getCurrentPage(owner)];
                BrandUsageFragment.getTitleText(owner).setText(label + BR.decodeString(""));
            }
        }
    }
}
