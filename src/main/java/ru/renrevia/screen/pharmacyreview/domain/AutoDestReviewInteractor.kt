/*
 * Gives the review screens one entry point for listing, submitting, editing, deleting and
 * declining reviews of an auto destination, and for loading the destination itself. Each method
 * passes its arguments unchanged to the repository and returns the repository's Rx stream as it
 * is. Any threading, caching or error handling therefore comes from the repository or the
 * subscriber.
 */
package ru.renrevia.screen.pharmacyreview.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.pharmacyrate.domain.Review
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyrate.domain.model.ServiceOperationResultModel
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

class AutoDestReviewInteractor(private val autoDestReviewRepository: AutoDestReviewRepository) {

    /**
     * When page is left out, null is passed through, and the repository decides what that means.
     */
    fun getAutoDestReviews(autoDestId: String, page: Int? = null): Single<List<AutoDestReview>> {
        return autoDestReviewRepository.getAutoDestReviews(autoDestId, page)
    }

    fun getAutoDestAwaitingReview(): Single<AutoDestNeedReviewModel> {
        return autoDestReviewRepository.getAutoDestAwaitingReview()
    }

    fun rejectAutoDestReview(autoDestId: String): Single<ServiceOperationResultModel> {
        return autoDestReviewRepository.rejectAutoDestReview(autoDestId)
    }

    fun submitReview(review: Review): Single<Int> {
        return autoDestReviewRepository.submitReview(review)
    }

    fun getAutoDestById(id: String): Single<AutoDestModel> {
        return autoDestReviewRepository.getAutoDestById(id)
    }

    fun deleteReview(reviewId: String): Completable {
        return autoDestReviewRepository.deleteReview(reviewId)
    }

    /**
     * A null orderNumber is allowed. Rating and text reach the repository with no range or
     * emptiness check here.
     */
    fun editReview(reviewId: String, rating: Int, text: String, orderNumber: String?): Single<AutoDestReview> {
        return autoDestReviewRepository.editReview(reviewId, rating, text, orderNumber)
    }
}
