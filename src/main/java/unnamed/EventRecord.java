/*
 * An immutable value holding one timestamp; equality, hashing and text depend on that timestamp
 * alone, with the event type fixed at 3 in toString.
 */
package unnamed;

public final class EventRecord {

    public final long timestamp;

    public EventRecord(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventRecord) {
            EventRecord other = (EventRecord) o;
            if (timestamp == other.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = timestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its halves, as Long.hashCode does,
        // then XORs a fixed constant, so equal timestamps hash equally.
        return (-724379968) ^ (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventRecord{eventType=3");
        sb.append(", eventTimestamp=");
        sb.append(timestamp);
        sb.append("}");
        return sb.toString();
    }
}
