/*
 * Event carrying one string, set at construction and read through getValue.
 */
package unnamed;

public final class MessageEvent extends BaseEvent {
    public final String value;

    public MessageEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
