/*
 * Fetches orders whose pharmacies await a review, loads a pharmacy's existing review and submits a
 * new one. Each call goes through the shared request helper, which returns a Single of Resolution.
 * Each call builds a request tagged with screen "main" and passes a converter that maps the raw
 * response into domain types.
 */
package ru.renrevia.screen.pharmacyrate.data

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.screen.orderlist.data.converter.toDomain
import ru.renrevia.screen.pharmacyrate.data.converter.toDomain
import ru.renrevia.screen.pharmacyrate.data.model.GetPharmaciesAwaitingReviewRequest
import ru.renrevia.screen.pharmacyrate.data.model.GetPharmacyRatingRequest
import ru.renrevia.screen.pharmacyrate.data.model.SubmitPharmacyReviewRequest
import ru.renrevia.screen.pharmacyrate.domain.OrderForReview
import ru.renrevia.screen.pharmacyrate.domain.OrderSimple
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateRepository
import ru.renrevia.screen.pharmacyrate.domain.Review

class PharmacyRateRepositoryImpl(
    private val commonRepositoryHelper: CommonRepositoryHelper
): PharmacyRateRepository {

    override fun ordersForReview(): Single<Resolution<List<OrderForReview>>> =
        commonRepositoryHelper.commonRequest(
            subrequest = GetPharmaciesAwaitingReviewRequest("main"),
            converter = { items ->
                items.map { item ->
                    OrderForReview(
                        order = OrderSimple(
                            id = item.order.id,
                            number = item.order.number,
                            summ = item.order.sum
                        ),
                        pharmacy = item.pharmacy.toDomain()
                    )
                }
            },
        )

    /**
     * The converter also receives pharmacyId, because the response conversion takes it as an
     * argument.
     */
    override fun reviewForPharmacy(pharmacyId: String): Single<Resolution<Review>> =
        commonRepositoryHelper.commonRequest(
            subrequest = GetPharmacyRatingRequest("main", pharmacyId),
            converter = { it.toDomain(pharmacyId) },
        )

    /**
     * The response body is Unit, so the converter just returns the submitted rate: submitting rate
     * 4 yields 4 when the request succeeds.
     */
    override fun submitReview(review: Review): Single<Resolution<Int>> =
        commonRepositoryHelper.commonRequest(
            subrequest = SubmitPharmacyReviewRequest(
                screen = "main",
                pharmacyId = review.pharmacyId,
                rate = review.rate,
                review = review.review,
            ),
            converter = { _: Unit -> review.rate },
        )
}
