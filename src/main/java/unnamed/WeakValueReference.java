/*
 * Weak reference to a value, cleared once the value is only weakly reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object obj) {
        super(obj);
    }
}
