/*
 * Checked exception that carries an ErrorInfo and uses the error type string as its message.
 */
package unnamed;

public final class CauseException extends java.lang.Exception {
    public final ErrorInfo cause;
    
    public CauseException(java.lang.String errorType, ErrorInfo errorInfo) {
        super(errorType);
        this.cause = errorInfo;
    }
}
