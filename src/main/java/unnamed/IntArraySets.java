/*
 * Returns SetUtils' empty set of int arrays on every call.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> getAllowedSets() {
        return SetUtils.emptySet();
    }
}
