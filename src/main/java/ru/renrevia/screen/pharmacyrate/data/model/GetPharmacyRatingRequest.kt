/*
 * Describes the server call that fetches an existing rating and review for one pharmacy, parsed
 * into a PharmacyRatingApiEntity.
 */
package ru.renrevia.screen.pharmacyrate.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetPharmacyRatingRequest(
    override val screen: String,
    pharmacyId: String
) : TypedCommonSubrequest<PharmacyRatingApiEntity>() {
    override val name: String = "pharmacyReview/getReview"
    /**
     * pharmacyId is a plain constructor parameter, so it lives only in this map and not as a
     * property.
     */
    override val options: Map<String, Any> = mapOf(
        "pharmacyId" to pharmacyId
    )
    override val typeToken: TypeToken<PharmacyRatingApiEntity> =
        object : TypeToken<PharmacyRatingApiEntity>() {}
}
