/*
 * Declares the data operations for reviews of an auto-destination. Each one returns an RxJava
 * Single or Completable, so it runs only when a caller subscribes. The operations fetch the entry
 * and pages of its reviews, submit, edit, delete or reject a review, and find one awaiting review.
 */
package ru.renrevia.screen.pharmacyreview.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.pharmacyrate.domain.Review
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyrate.domain.model.ServiceOperationResultModel
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview

interface AutoDestReviewRepository {

    fun getAutoDestById(id: String): Single<AutoDestModel>

    /**
     * Leaving out page passes null.
     */
    fun getAutoDestReviews(autoDestId: String, page: Int? = null): Single<List<AutoDestReview>>

    fun submitReview(review: Review): Single<Int>

    fun getAutoDestAwaitingReview(): Single<AutoDestNeedReviewModel>

    fun rejectAutoDestReview(autoDestId: String): Single<ServiceOperationResultModel>

    fun deleteReview(reviewId: String): Completable

    fun editReview(reviewId: String, rating: Int, text: String, orderNumber: String?): Single<AutoDestReview>
}
