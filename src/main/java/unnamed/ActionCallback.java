/*
 * Callback with separate hooks for a confirmed outcome and a cancelled one.
 */
package unnamed;

public interface ActionCallback {
    void onConfirm();
    void onCancel();
}
