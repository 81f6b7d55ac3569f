/*
 * Holds a volatile long that is updated atomically through the static field updater bound to field
 * a; toString prints its current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class AtomicCounter {
    public static final AtomicLongFieldUpdater VALUE_UPDATER = AtomicLongFieldUpdater.newUpdater(AtomicCounter.class, "a");
    public volatile long a = 0L;

    public AtomicCounter() {
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
