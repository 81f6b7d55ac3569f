/*
 * Chat state holding one message string, fixed at construction.
 */
package unnamed;

public final class MessageState extends ChatState {
    public final String message;

    public MessageState(String message) {
        this.message = message;
    }
}
