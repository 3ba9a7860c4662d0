/*
 * Callback that receives one boolean, the checked state of a toggle.
 */
package unnamed;

public interface BooleanCallback {
    void onToggle(boolean isChecked);
}
