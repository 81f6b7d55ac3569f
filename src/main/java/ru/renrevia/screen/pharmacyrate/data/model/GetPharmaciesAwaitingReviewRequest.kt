/*
 * Describes the server call that lists pharmacies awaiting a review, each paired with an order; it
 * sends no options and declares its result type for parsing.
 */
package ru.renrevia.screen.pharmacyrate.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetPharmaciesAwaitingReviewRequest(
    override val screen: String
) : TypedCommonSubrequest<List<PharmacyReviewItem>>() {
    override val name: String = "pharmacyReview/getPharmaciesAwaitingReview"
    override val options: Map<String, Any> = emptyMap()
    /**
     * The anonymous TypeToken subclass keeps the full List<PharmacyReviewItem> type at runtime,
     * which erasure would otherwise drop.
     */
    override val typeToken: TypeToken<List<PharmacyReviewItem>> =
        object : TypeToken<List<PharmacyReviewItem>>() {}
}
