/*
 * Callback that reports an item result by index and, separately, that processing has finished.
 */
package unnamed;

public interface ResultListener2 {

    void onResult(int index, SelectableItem item);

    void onFinished();
}
