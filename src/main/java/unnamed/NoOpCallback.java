package unnamed;

public class NoOpCallback implements ActionCallback {
    public final InputFragment owner;

    public NoOpCallback(InputFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled() {}

    @Override
    public void onCompleted() {}
}
