/*
 * Looks up a listener by action id while holding a lock. Outside the lock, it passes that listener
 * the action code and the flag wrapped in an ExtendedWindowInfo.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public final LinkedHashMap listeners = new LinkedHashMap<>();

    public final void dispatchEvent(String actionId, int actionCode, boolean condition) {
        actionId.getClass();
        final ListenerEntry listenerEntry;
        synchronized (lock) {
            // The id is wrapped in CameraId to build the key, so a match depends on CameraId's
            // equals and hashCode; an id with no entry returns without effect.
            listenerEntry = (ListenerEntry) listeners.get(new CameraId(actionId));
        }
        if (listenerEntry == null) {
            return;
        }
        // The callback runs after the lock is released, so a slow callback does not keep other
        // threads waiting on lock.
        listenerEntry.callback.accept(new ExtendedWindowInfo(actionCode, condition));
    }
}
