/*
 * Domain entry point for pharmacy reviews; it adds no logic and returns the repository's Single
 * unchanged, so errors and the Resolution wrapper come from the repository.
 */
package ru.renrevia.screen.pharmacyreview.domain

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.screen.pharmacyreview.domain.model.PharmacyReview
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository

class PharmacyReviewInteractor(
    private val pharmacyReviewRepository: PharmacyReviewRepository
) {
    fun getPharmacyReviews(pharmacyId: String): Single<Resolution<List<PharmacyReview>>>
            = pharmacyReviewRepository.getPharmacyReviews(pharmacyId)
}
