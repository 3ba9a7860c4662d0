/*
 * Chip data: a title plus at most one icon source, a resource id or a Drawable, chosen by
 * constructor; there are no setters, so nothing changes after construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class ChipItem {
    /**
     * -1 marks no resource icon and stays so for the title-only and Drawable constructors.
     */
    private int iconResId = -1;

    /**
     * Null unless the Drawable constructor supplied it.
     */
    private Drawable icon = null;

    private final String title;

    public ChipItem(String title) {
        this.title = title;
    }

    public ChipItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }

    public ChipItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public static int getIconResId(ChipItem chipItem) {
        return chipItem.iconResId;
    }

    public static Drawable getIcon(ChipItem chipItem) {
        return chipItem.icon;
    }

    public static String getTitle(ChipItem chipItem) {
        return chipItem.title;
    }
}
