package ru.renrevia.domain.core.filters

/**
 * This is separate from ProductReviewSortType, whose Desc variants already encode the direction.
 */
enum class ProductReviewSortDirection {
    Asc, Desc
}
