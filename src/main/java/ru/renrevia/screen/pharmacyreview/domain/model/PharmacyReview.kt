/*
 * Domain review; name and date are non-null, while rating may be absent.
 */
package ru.renrevia.screen.pharmacyreview.domain.model

data class PharmacyReview(
    val review: String,
    val name: String,
    val rating: Int?,
    val date: String
)
