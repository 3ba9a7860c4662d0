/*
 * Checked exception that carries a service result code beside its message and optional cause; the
 * two-argument form passes a null cause.
 */
package unnamed;

public class ServiceException extends Exception {
    private String code = null;

    public ServiceException(Throwable throwable, String code, String message) {
        super(message, throwable);
        this.code = code;
    }

    public ServiceException(String code, String message) {
        this((Throwable) null, code, message);
    }

    public String getCode() {
        return this.code;
    }
}
