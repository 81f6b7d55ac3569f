/*
 * Orders view type builders by ascending priority. For priorities 1 and 5 the result is negative,
 * so 1 sorts first.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ViewTypeBuilderPriorityComparator<T>: Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return (o as IViewTypeBuilder<*, *>).priority.compareTo((o1 as IViewTypeBuilder<*, *>).priority)
    }
}
