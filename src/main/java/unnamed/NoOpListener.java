/*
 * ActionCallback whose cancel and confirm methods both do nothing. It holds a
 * PurchaseClickListener reference.
 */
package unnamed;

public class NoOpListener implements ActionCallback {
        public final PurchaseClickListener owner;

        public NoOpListener(PurchaseClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onConfirm() {
        }
}
