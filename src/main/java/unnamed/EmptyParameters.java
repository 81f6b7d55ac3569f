/*
 * Shared singleton that stands for a parameter set with no entries. Names and entries are the
 * empty set, getAll returns null for any name, and names count as case-insensitive.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements Parameters {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final Set entries() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public final List getAll(String name) {
        return null;
    }

    /**
     * Equality depends only on emptiness, so this instance equals any Parameters implementation
     * whose isEmpty returns true.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Parameters) && ((Parameters) other).isEmpty();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Set names() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Parameters " + EmptySet.INSTANCE;
    }
}
