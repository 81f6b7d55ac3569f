/*
 * Predicate that is true for any Integer except zero; anything that is not an Integer fails the
 * cast.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonZeroIntPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((Integer) obj).intValue() != 0;
    }
}
