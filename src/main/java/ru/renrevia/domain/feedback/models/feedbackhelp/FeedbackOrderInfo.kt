/*
 * Describes one order: number, photo strings, creation date text and a Double sum.
 */
package ru.renrevia.domain.feedback.models.feedbackhelp

import androidx.compose.runtime.Immutable

@Immutable
data class FeedbackOrderInfo(
    val id: String,
    val orderNumber: String,
    val photoList: List<String>,
    val createdDate: String,
    val orderSum: Double
)
