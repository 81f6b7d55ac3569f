package ru.renrevia.domain.cart

/**
 * Picks which horizontal product list a block shows; one constant per kind.
 */
enum class HorizontalListCartType{
    Recommended,
    RecentlySeen,
}
