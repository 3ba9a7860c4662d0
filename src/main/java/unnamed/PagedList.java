/*
 * Holds one paged list: a key, a title, loaded, selected and has-more flags, and its string-pair
 * items. It also has a static XOR string helper.
 */
package unnamed;

import java.util.ArrayList;

public class PagedList {
    private String key;
    private String title;
    private boolean loaded;
    private boolean selected;
    private boolean hasMore;
    private ArrayList<StringPair> items;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getItems.
     */
    public void setItems(ArrayList<StringPair> newItems) {
        items = newItems;
    }

    public boolean isSelected() {
        return selected;
    }

    public ArrayList<StringPair> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setKey(String k) {
        key = k;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public String getKey() {
        return key;
    }

    /**
     * Walks from the last character backwards and alternates two keys: the last character is XORed
     * with 0x6e and the one before it with 0x64. For length 3, indices 2 and 0 use 0x6e and index
     * 1 uses 0x64. The output has the input's length.
     */
    public static String decodeXor(Object obj) {
        String s = (String) obj;
        int len = s.length();
        char[] result = new char[len];
        int i;

        for (i = len - 1; i >= 0; i--) {
            result[i] = (char) (s.charAt(i) ^ 0x6e);
            i--;
            if (i >= 0) {
                result[i] = (char) (s.charAt(i) ^ 0x64);
            } else break;
        }
        return new String(result);
    }
}
