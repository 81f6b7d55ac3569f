/*
 * Converts an API review item into the domain review; a null name or date gets a fixed default,
 * while rating passes through.
 */
package ru.renrevia.screen.pharmacyreview.data.converter

import ru.renrevia.screen.pharmacyreview.data.model.PharmacyReviewItemApiEntity
import ru.renrevia.screen.pharmacyreview.domain.model.PharmacyReview

fun PharmacyReviewItemApiEntity.toDomain(): PharmacyReview = PharmacyReview(
    review,
    name ?: "Пользователь",
    rating,
    date ?: ""
)
