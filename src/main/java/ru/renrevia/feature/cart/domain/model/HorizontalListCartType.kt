/*
 * Two horizontal cart list kinds; ordinals follow declaration order, Recommended first.
 */
package ru.renrevia.feature.cart.domain.model

enum class HorizontalListCartType{
    Recommended,
    RecentlySeen,
}
