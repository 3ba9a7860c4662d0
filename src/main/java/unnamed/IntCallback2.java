/*
 * Single-method callback that hands one int value to its implementer.
 */
package unnamed;

public interface IntCallback2 {
    void onValue(int iValue);
}
