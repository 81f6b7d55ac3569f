/*
 * Groups three nullable fields, each defaulting to null, so callers may pass any subset.
 */
package ru.renrevia.feature.core.data.model

data class AutoDestOrderReviewModel (
    val autoDestId : String? = null,
    val totalOrderSum : Double? = null,
    val orderId : String? = null
)
