/*
 * Holds review text and a rating; its fields are the same as PharmacyRatingApiEntity's, in the
 * opposite order.
 */
package ru.renrevia.screen.pharmacyrate.data.model

class PharmacyReviewApiEntity(
    val review: String,
    val rate: Int
)
