/*
 * Data source for this screen's orders, reviews and review submission, with each result wrapped in
 * a Resolution.
 */
package ru.renrevia.screen.pharmacyrate.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution

interface PharmacyRateRepository {
    fun ordersForReview(): Single<Resolution<List<OrderForReview>>>
    fun reviewForPharmacy(pharmacyId: String): Single<Resolution<Review>>
    fun submitReview(review: Review): Single<Resolution<Int>>
}
