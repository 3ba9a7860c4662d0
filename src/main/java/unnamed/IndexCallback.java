/*
 * Single callback that reports a selected index as an int.
 */
package unnamed;

public interface IndexCallback {
    void onIndexSelected(int selectedIndex);
}
