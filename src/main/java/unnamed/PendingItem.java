package unnamed;

// An action held back until the user confirms it (the gift box's ignore-gift layer runs it on confirm)
public interface PendingItem {
    void call();
}
