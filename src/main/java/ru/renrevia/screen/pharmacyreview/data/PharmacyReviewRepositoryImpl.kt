package ru.renrevia.screen.pharmacyreview.data

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.screen.pharmacyreview.data.converter.toDomain
import ru.renrevia.screen.pharmacyreview.data.model.GetPharmacyReviewsRequest
import ru.renrevia.screen.pharmacyreview.data.model.PharmacyReviewResponse
import ru.renrevia.screen.pharmacyreview.domain.model.PharmacyReview
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository

class PharmacyReviewRepositoryImpl(
    private val helper: CommonRepositoryHelper
) : PharmacyReviewRepository {
    override fun getPharmacyReviews(pharmacyId: String): Single<Resolution<List<PharmacyReview>>> =
        GetPharmacyReviewsRequest(
            "", pharmacyId
        ).let {
            helper.commonRequest(it) { response: PharmacyReviewResponse ->
                response.reviews.map { source -> source.toDomain() }
            }
        }


}
