/*
 * Sealed network value with two variants that share code and label; Countable also carries a
 * count, so a when over it needs no else branch.
 */
package ru.renrevia.filter.data.model

/**
 * Network model of common filter value.
 */
sealed class FilterValue {
    abstract val code: String
    abstract val label: String

    internal class Simple(override val code: String, override val label: String): FilterValue()
    internal class Countable(val count: Int, override val code: String, override val label: String): FilterValue()
}
