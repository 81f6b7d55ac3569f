/*
 * A comparator that orders view-type builders by ascending priority.
 */
package ru.renrevia.domain.cart.cart

import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class CartViewTypesBuilderSortedBy<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be IViewTypeBuilder instances or the cast throws; compareValues puts
        // a null priority first.
        return compareValues((o1 as IViewTypeBuilder<*, *>).priority, (o2 as IViewTypeBuilder<*, *>).priority)
    }

}
