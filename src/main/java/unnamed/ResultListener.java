/*
 * Callback interface that receives a DataRecord result through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(DataRecord result);
}
