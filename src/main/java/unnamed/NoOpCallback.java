/*
 * ActionCallback whose onCancel and onConfirm are empty; the owning InputFragment is only stored.
 */
package unnamed;

public class NoOpCallback implements ActionCallback {
    public final InputFragment owner;

    public NoOpCallback(InputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm() {}
}
