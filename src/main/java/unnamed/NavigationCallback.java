package unnamed;

// Told when the notice popups are done and the app is to go on (or leave)
public interface NavigationCallback {
    void exitApp();
}
