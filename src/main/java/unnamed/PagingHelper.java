/*
 * Tracks paging state for list screens and attaches scroll listeners that load further pages. The
 * attach methods install EndlessScrollListener on a RecyclerView, LoadMoreScrollListener on a
 * ListView or ExpandableListView, and PagingScrollListener on a NestedScrollView. Each listener
 * receives this helper and the caller's loader, so all of them share one page counter and one
 * hasNextPage flag. After a load, callers report whether more data exists through setHasNextPage,
 * which also advances the page. resetPaging starts over from page 1.
 */
package unnamed;

import android.util.Log;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagingHelper {

    private final String TAG = getClass().getSimpleName();

    /**
     * Pages count from 1. resetPaging returns the counter to 1, and each setHasNextPage(true)
     * advances it by one.
     */
    private int page = 1;
    /**
     * Defaults to 20. This class only stores it; callers read it through getPageSize.
     */
    private int pageSize = 20;
    public int totalCount;
    public int firstVisibleItem;

    private boolean hasNextPage;

    public int visibleCount;

    public static String getTag(PagingHelper helper) {
        return helper.TAG;
    }

    /**
     * setHasNextPage(false) does not advance the page, so the result is page 1 with no next page.
     */
    public void resetPaging(){
        setPage(1);
        setHasNextPage(false);
    }

    public void setPage(int newPage){
        page = newPage;
    }

    public void attachRecyclerView(RecyclerView recyclerView, LinearLayoutManager layoutManager, SimpleCallback loader) {

        // The listener gets this helper, so it reads and updates the same paging state as the
        // caller.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(this, layoutManager, loader);

        recyclerView.addOnScrollListener(endlessScrollListener);
    }

    public void incrementPage(){
        page = page + 1;
    }

    public void attachListViewListener(ListView listView, SimpleCallback loader, AbsListView.OnScrollListener onScrolled) {
        // The optional onScrolled listener is handed to LoadMoreScrollListener along with the
        // loader; null is passed when the caller has none.
        AbsListView.OnScrollListener listener = new LoadMoreScrollListener(this, onScrolled, listView, loader);

        listView.setOnScrollListener(listener);
    }

    public void attachListView(ListView listView, SimpleCallback loader) {
        attachListViewListener(listView, loader, null);
    }

    /**
     * ExpandableListView is a ListView, so it shares the ListView path and its listener.
     */
    public void attachExpandableListView(ExpandableListView listView, SimpleCallback loader) {
        attachExpandableListListener(listView, loader, null);
    }

    public void attachExpandableListListener(ExpandableListView listView, SimpleCallback loader, AbsListView.OnScrollListener onScrolled) {
        attachListViewListener(listView, loader, onScrolled);
    }

    public void attachNestedScrollListener(NestedScrollView nestedScrollView, SimpleCallback loader, NestedScrollView.OnScrollChangeListener onScrolled){
        // Same pattern as the list paths, with an optional extra scroll-change listener that may
        // be null.
        NestedScrollView.OnScrollChangeListener listener = new PagingScrollListener(this, onScrolled, loader);

        nestedScrollView.setOnScrollChangeListener(listener);
    }

    public void attachNestedScroll(NestedScrollView nestedScrollView, SimpleCallback loader){
        attachNestedScrollListener(nestedScrollView, loader, null);
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    public int getPageSize(){
        return this.pageSize;
    }

    public int getPage(){
        return page;
    }

    /**
     * Marking a next page also moves the page forward. After page 1 loads, setHasNextPage(true)
     * makes getPage return 2, and a second true call in a row would make it 3.
     */
    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        if(hasNextPage) {
            incrementPage();
            // Logs the new page number under this helper's tag.
            Log.e(TAG, TextDecoder.decode((Object) "") + getPage());
        }
    }

    public boolean hasNextPage(){
        return hasNextPage;
    }

    // Decodes a string by XOR-ing its characters with two alternating keys, starting from the end
    public static String decode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = text.charAt(i);
            int next = i - 1;
            // The last index and every second one below it use 2, and the rest use 0x24. For
            // length 4, indices 3 and 1 use 2 while 2 and 0 use 0x24.
            chars[i] = (char) (current ^ 2);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (text.charAt(next) ^ 0x24);
        }
        return new String(chars);
    }
}
