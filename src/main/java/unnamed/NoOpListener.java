package unnamed;

public class NoOpListener implements ActionCallback {
        public final CallbackOwner owner;

        public NoOpListener(CallbackOwner owner) {
            this.owner = owner;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onConfirm() {
        }
}
