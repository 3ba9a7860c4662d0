package unnamed;

// Callback for handling a selected index
public interface IndexCallback2 {
    void onIndexSelected(int index);
}
