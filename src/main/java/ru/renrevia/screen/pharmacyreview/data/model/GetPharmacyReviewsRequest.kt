/*
 * Builds the common-API subrequest for one pharmacy's reviews, passing the pharmacy id as its only
 * option.
 */
package ru.renrevia.screen.pharmacyreview.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetPharmacyReviewsRequest(
    override val screen: String,
    val pharmacyId: String
) : TypedCommonSubrequest<PharmacyReviewResponse>() {

    override val name: String = "pharmacyReview/getReviews"

    override val options: Map<String, String> = mapOf(
        "pharmacyId" to pharmacyId
    )

    /**
     * The anonymous subclass keeps the response's generic type available at runtime for Gson.
     */
    override val typeToken = object : TypeToken<PharmacyReviewResponse>() {}
}
