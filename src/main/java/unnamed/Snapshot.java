/*
 * Immutable record of a rectangle's four edges and a timestamp, tied to the EventPayload it came
 * from, with one getter per field.
 */
package unnamed;

public final class Snapshot {

    public final int left;
    public final int top;
    public final int bottom;
    public final int right;
    public final long timestamp;
    public final EventPayload source;

    /**
     * Edges are taken in left, top, right, bottom order, which differs from the field order, so
     * callers must pass right before bottom.
     */
    public Snapshot(EventPayload source, int left, int top, int right, int bottom, long timestamp) {
        this.source = source;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.timestamp = timestamp;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    public final EventPayload getSource() {
        return this.source;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
