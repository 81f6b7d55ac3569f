/*
 * Error that carries a non-null message; a null string throws at construction.
 */
package unnamed;

public final class MessageError extends BaseError {
    public final String message;

    public MessageError(String str) {
        str.getClass();
        this.message = str;
    }
}
