/*
 * A serializable order summary that the order chooser lists and selects; the date is a plain
 * string and the sum a Double.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackOrderInfo(
    val id: String,
    val orderNumber: String,
    val photoList: List<String>,
    val createdDate: String,
    val orderSum: Double
)
