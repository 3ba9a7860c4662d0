/*
 * Callback that receives a single int result.
 */
package unnamed;

public interface IntCallback3 {
    void onResult(int result);
}
