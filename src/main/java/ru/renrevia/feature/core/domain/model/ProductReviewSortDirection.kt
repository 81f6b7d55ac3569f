/*
 * Sets whether product reviews sort in ascending or descending order.
 */
package ru.renrevia.feature.core.domain.model

enum class ProductReviewSortDirection {
    Asc, Desc
}
