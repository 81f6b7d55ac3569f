/*
 * Models one filter value as a sealed type whose two Serializable variants both carry a code and
 * label.
 */
package ru.renrevia.filter.domain.model

import java.io.Serializable

sealed class FilterValue : Serializable {
    abstract val code: String
    abstract val label: String

    class Simple(
        override val code: String,
        override val label: String,
    ) : FilterValue()

    /**
     * Unlike Simple, this variant also carries an Int count.
     */
    class Countable(
        val count: Int,
        override val code: String,
        override val label: String,
    ) : FilterValue()
}
