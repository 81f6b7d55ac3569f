package ru.renrevia.screen.pharmacyreview.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.order.delivery.data.model.toDomain
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.pharmacyrate.data.converter.toDomain
import ru.renrevia.screen.pharmacyrate.data.model.EditReviewAutoDestRequest
import ru.renrevia.screen.pharmacyrate.data.model.PutReviewAutoDestRequest
import ru.renrevia.screen.pharmacyrate.domain.Review
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyrate.domain.model.ServiceOperationResultModel
import ru.renrevia.screen.pharmacyreview.data.converter.toDomain
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository
import ru.renrevia.screen.profile.db.ProfileDAO

/**
 * Pickup points' reviews; a review is signed with the name of the profile stored on the device.
 */
class AutoDestReviewRepositoryImpl(
    private val profileDAO: ProfileDAO,
    private val apiClient: RenreviaRuApiClient
) : AutoDestReviewRepository {

    override fun getAutoDestById(id: String): Single<AutoDestModel> =
        apiClient.autoDestClient.getAutoDestById(id).map { it.toDomain() }

    override fun getAutoDestReviews(autoDestId: String, page: Int?): Single<List<AutoDestReview>> =
        apiClient.autoDestClient.getReviews(id = autoDestId, page = page)
            .map { response -> response.data.orEmpty().map { it.toDomain() } }

    /**
     * The response body is dropped: the Single emits the rating that was sent, for example 4 for a
     * four-star review.
     */
    override fun submitReview(review: Review): Single<Int> =
        apiClient.autoDestClient.putReview(
            PutReviewAutoDestRequest(
                autoDestId = review.pharmacyId,
                rating = review.rate,
                review = review.review,
                fio = review.ownerName ?: profileDAO.getProfileDb()?.name,
                orderNum = review.orderNumber
            )
        ).map { review.rate }

    /**
     * Maps the user client's answer to the model of the point that is awaiting a review.
     */
    override fun getAutoDestAwaitingReview(): Single<AutoDestNeedReviewModel> =
        apiClient.userClient.getAutoDestAwaitingReview().map { it.toDomain() }

    /**
     * Posts the rejection for the given point through the user client and maps the server's
     * operation result.
     */
    override fun rejectAutoDestReview(autoDestId: String): Single<ServiceOperationResultModel> =
        apiClient.userClient.postAutoDestReviewReject(autoDestId).map { it.toDomain() }

    /**
     * Returned as is, so it completes or fails exactly as the client call does.
     */
    override fun deleteReview(reviewId: String): Completable =
        apiClient.autoDestClient.deleteReview(reviewId)

    /**
     * Signed, like a new review, with the name of the stored profile.
     */
    override fun editReview(reviewId: String, rating: Int, text: String, orderNumber: String?): Single<AutoDestReview> =
        apiClient.autoDestClient.editReview(
            EditReviewAutoDestRequest(
                id = reviewId,
                fio = profileDAO.getProfileDb()?.name,
                rating = rating,
                review = text,
                orderNum = orderNumber
            )
        ).map { it.toDomain() }
}
