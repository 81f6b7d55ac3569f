/*
 * Holds the rating (rate) and review text parsed from the getReview response.
 */
package ru.renrevia.screen.pharmacyrate.data.model

class PharmacyRatingApiEntity(
    val rate: Int,
    val review: String
)
