/*
 * Copies the API review and owner models into domain models field by field, changing no values.
 */
package ru.renrevia.screen.pharmacyreview.data.converter

import ru.renrevia.screen.pharmacyreview.data.model.AutoDestReviewModelApi
import ru.renrevia.screen.pharmacyreview.data.model.ReviewOwnerApi
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.screen.pharmacyreview.domain.model.ReviewOwner

/**
 * A null owner stays null instead of being mapped, and every other field, nulls included, passes
 * through unchanged.
 */
fun AutoDestReviewModelApi.toDomain() = AutoDestReview(
    id = id,
    autoDestName = autoDestName,
    autoDestAddr = autoDestAddr,
    rating = rating,
    review = review,
    created = created,
    edited = edited,
    editable = editable,
    orderNum = orderNum,
    owner = owner?.toDomain()
)

fun ReviewOwnerApi.toDomain() = ReviewOwner(
    fio = fio,
    itemReviewsCount = itemReviewsCount
)
