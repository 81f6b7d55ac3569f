/*
 * Sets out the domain operations for this screen: list orders to review, load one pharmacy's
 * review and submit a review.
 */
package ru.renrevia.screen.pharmacyrate.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution

interface PharmacyRateInteractor {
    fun ordersForReview(): Single<List<OrderForReview>>
    fun reviewForPharmacy(pharmacyId: String): Single<Resolution<Review>>
    fun submitReview(review: Review): Single<Resolution<Int>>
}
