/*
 * One review as received from the API, where only the review text is non-nullable.
 */
package ru.renrevia.screen.pharmacyreview.data.model

data class PharmacyReviewItemApiEntity(
    val review: String,
    val name: String?,
    val rating: Int?,
    val date: String?
)
