package unnamed;

public interface ActionCallback {
    void onAction();
}
