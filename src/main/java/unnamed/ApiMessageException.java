/*
 * Exception holding a required message string; constructing it with null throws
 * NullPointerException.
 */
package unnamed;

public final class ApiMessageException extends BaseException {
    public final String message;

    public ApiMessageException(String message) {
        super();
        message.getClass();
        this.message = message;
    }

}
