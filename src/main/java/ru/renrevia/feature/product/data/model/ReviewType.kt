/*
 * Defines three review type constants, whose declaration order sets their ordinal values.
 */
package ru.renrevia.feature.product.data.model

enum class ReviewType {
    RvTpNone,
    RvTpClient,
    RvTpAll
}
