/*
 * Holds one SendMessageStub request. The access argument only opens the private constructor.
 */
package unnamed;

public class WrappedRequest {
    public final SendMessageStub request;
    private WrappedRequest(SendMessageStub request) {
        this.request = request;
    }

    public WrappedRequest(SendMessageStub request, WrappedRequestAccess access) {
        this(request);
    }
}
