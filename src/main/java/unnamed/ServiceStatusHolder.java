/*
 * Holds two key names, one for the available services value and one for the error message, tied to
 * a ResponseMessage2. Both are set once in the private constructor and read through static getters
 * that take the instance.
 */
package unnamed;

public class ServiceStatusHolder {
    public final ResponseMessage2 owner;
    private String availableServiceKey;
    private String errorMessageKey;

    private ServiceStatusHolder(ResponseMessage2 message) {
        owner = message;
        availableServiceKey = "C_AVAILABLE_SERVICE";
        errorMessageKey = "C_ERROR_MSG";
    }

    // The tag argument only opens the private constructor to outside callers
    public ServiceStatusHolder(ResponseMessage2 message, ServiceStatusHolderAccess tag) {
        this(message);
    }

    public static String getErrorMessageKey(ServiceStatusHolder h) {
        return h.errorMessageKey;
    }

    public static String getAvailableServiceKey(ServiceStatusHolder h) {
        return h.availableServiceKey;
    }
}
