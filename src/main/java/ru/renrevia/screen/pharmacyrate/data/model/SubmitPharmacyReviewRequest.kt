/*
 * Describes the server call that saves a rating and review text for a pharmacy, with an empty
 * result type.
 */
package ru.renrevia.screen.pharmacyrate.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class SubmitPharmacyReviewRequest(
    override val screen: String,
    pharmacyId: String,
    rate: Int,
    review: String
) : TypedCommonSubrequest<Unit>() {
    override val name: String = "pharmacyReview/setReview"
    /**
     * The rate argument is sent under the key "rating", not "rate".
     */
    override val options: Map<String, Any> = mapOf(
        "pharmacyId" to pharmacyId,
        "rating" to rate,
        "review" to review
    )
    /**
     * Unit is declared as the result type, so no value is taken from the response.
     */
    override val typeToken: TypeToken<Unit> = object : TypeToken<Unit>() {}
}
