/*
 * Set that holds its elements weakly through a WeakHashMap-backed set, so an element can drop out
 * once nothing else refers to it. Argument 1 wraps it in a synchronized view; any other value
 * leaves it unsynchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakSet {
    public final Set items;

    public WeakSet(int i) {
        switch (i) {
            case 1:
                this.items = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
                break;
            default:
                this.items = Collections.newSetFromMap(new WeakHashMap());
                break;
        }
    }
}
