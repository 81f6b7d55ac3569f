/*
 * Holds a review author's fio and review count, both nullable, with the count defaulting to 0.
 */
package ru.renrevia.screen.pharmacyreview.domain.model

data class ReviewOwner(val fio: String? = null,
                       val itemReviewsCount: Int? = 0)
