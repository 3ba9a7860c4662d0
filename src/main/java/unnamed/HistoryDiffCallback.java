/*
 * DiffUtil callback comparing two CardInfo lists. Items count as the same card when their PIN
 * numbers match ignoring case, and as unchanged when equals reports them equal, so DiffUtil can
 * dispatch move and change updates instead of a full refresh.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class HistoryDiffCallback extends DiffUtil.Callback {

    private final List<CardInfo> oldList;

    private final List<CardInfo> newList;

    public HistoryDiffCallback(List<CardInfo> oldList, List<CardInfo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A null PIN on the old item throws NullPointerException, while a null PIN on the new item
        // just gives false.
        return oldList.get(oldItemPosition).getPinNo().equalsIgnoreCase(newList.get(newItemPosition).getPinNo());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base implementation returns null, so changed rows are rebound in full without a
        // partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

}
