/*
 * An ActionCallback whose confirm and cancel handlers both do nothing, so choosing either action
 * has no further effect here.
 */
package unnamed;

public class EmptyStateCallback implements ActionCallback {

    public final GiftInfoClickListener owner;

    public EmptyStateCallback(GiftInfoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
