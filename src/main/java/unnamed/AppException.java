/*
 * Unchecked exception that carries a code string next to its message and optional cause; the
 * two-argument constructor leaves the cause null.
 */
package unnamed;

public class AppException extends RuntimeException {
    private String code = null;
    public AppException(Throwable cause, String code, String message) {
        super(message, cause);
        this.code = code;
    }

    public AppException(String code, String message) {
        this(null, code, message);
    }

    public String getCode() {
        return code;
    }
}
