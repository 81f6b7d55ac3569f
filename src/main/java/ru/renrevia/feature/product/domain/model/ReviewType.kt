/*
 * Tells whether a review targets a Product or an AutoDest.
 */
package ru.renrevia.feature.product.domain.model

enum class ReviewType {
    Product,
    AutoDest
}
