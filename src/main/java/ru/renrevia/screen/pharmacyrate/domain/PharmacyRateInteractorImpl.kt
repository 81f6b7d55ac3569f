/*
 * Forwards each call to the repository. Only the order list is changed: its Resolution is
 * unwrapped into a plain list.
 */
package ru.renrevia.screen.pharmacyrate.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution

class PharmacyRateInteractorImpl(private val repository: PharmacyRateRepository) : PharmacyRateInteractor {

    override fun ordersForReview(): Single<List<OrderForReview>> {
        // When getOrNull() gives null, the caller gets an empty list, so a failure looks the same
        // as having nothing to review.
        return repository.ordersForReview().map { response -> response.getOrNull() ?: emptyList()  }
    }

    override fun reviewForPharmacy(pharmacyId: String): Single<Resolution<Review>> = repository.reviewForPharmacy(pharmacyId)

    override fun submitReview(review: Review): Single<Resolution<Int>> = repository.submitReview(review)
}
