package ru.renrevia.domain.product

/**
 * Tells a product review apart from an AutoDest review.
 */
enum class ReviewType {
    Product,
    AutoDest
}
