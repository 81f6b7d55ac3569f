/*
 * An Event subclass whose constructor accepts a Payload but stores nothing.
 */
package unnamed;

public final class LayoutAdapter extends Event {
    public LayoutAdapter(Payload payload) {
    }
}
