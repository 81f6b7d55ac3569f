package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ViewTypeOrderComparator<T> : Comparator<Any> {

    /**
     * Sorts builders by ascending viewType. Casting throws ClassCastException for
     * non-builders.
     */
    override fun compare(o1: Any, o2: Any): Int {
        val vtTypeBuilder1 = o1 as IViewTypeBuilder<*, *>
        val vtTypeBuilder2 = o2 as IViewTypeBuilder<*, *>
        return vtTypeBuilder1.viewType.compareTo(vtTypeBuilder2.viewType)
    }
}
