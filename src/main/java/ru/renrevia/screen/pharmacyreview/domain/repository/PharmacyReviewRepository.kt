/*
 * Contract for loading one pharmacy's reviews, delivered once through a Single wrapped in
 * Resolution.
 */
package ru.renrevia.screen.pharmacyreview.domain.repository

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.screen.pharmacyreview.domain.model.PharmacyReview

interface PharmacyReviewRepository {
    fun getPharmacyReviews(pharmacyId: String): Single<Resolution<List<PharmacyReview>>>
}
