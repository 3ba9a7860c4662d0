/*
 * LiveData observer that merges DataRecord entries into incoming Recent items by matching phone to
 * code. For each match it copies amount, timestamp and label into modifiedAt, createdAt and
 * aliasName, then hands the list to the fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.model.Recent;

import java.util.ArrayList;
import java.util.List;

public class RecentObserver implements Observer<List<Recent>> {
    public final RecentFragment fragment;
    public final ArrayList items;

    @Override
    public void onChanged(List<Recent> recentList) {
        // If either side is empty, the list is passed on unchanged and no merging happens.
        if (recentList.size() == 0 || items.isEmpty()) {
            fragment.updateRecents(recentList);
            return;
        }

        for(int i=0; i < recentList.size(); i++) {

            for(int j=0; j < items.size(); j++) {
                // Every record is checked against every recent, so when several records share a
                // code, the last one in items wins.
                if (recentList.get(i).getPhone().equals(((DataRecord) items.get(j)).getCode())) {
                    recentList.get(i).setModifiedAt(((DataRecord) items.get(j)).getAmount());
                    recentList.get(i).setCreatedAt(((DataRecord) items.get(j)).getTimestamp());
                    recentList.get(i).setAliasName(((DataRecord) items.get(j)).getLabel());
                }

                // Fires once, on the final pair of the nested loop, after all merging is done.
                // With 2 recents and 3 items this is i = 1, j = 2.
                if (i == recentList.size()-1 && j == items.size()-1) {
                    fragment.updateRecents(recentList);
                }
            }
        }


    }

    public RecentObserver(RecentFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }
}
