/*
 * Marks which end of a price range, lower or upper, a value sets.
 */
package ru.renrevia.domain.core.appliedfilters

enum class PriceType {
    Min, Max
}
