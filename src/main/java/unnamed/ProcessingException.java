/*
 * Exception type whose three constructors pass a message, a message with a cause, or a cause
 * straight to ProcessingBase.
 */
package unnamed;

public final class ProcessingException extends ProcessingBase {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
