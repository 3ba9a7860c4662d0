/*
 * Callback for an operation that ends in an error with a code and message, in completion, or in
 * cancellation.
 */
package unnamed;

public interface StatusCallback {

    void onError(int errorNumber, String errorString);

    void onComplete();

    void onCancel();

}
