package unnamed;

public interface ActionListener2 {
    void onAction(String name, String param1, int pos_x, int pos_y, boolean hoverOnly);
}
