/*
 * Describes the subrequest that adds a referral by phone number under the
 * "partnership/addReferral" name, and declares an untyped Gson JsonObject as the expected reply.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

data class PartnershipAddReferralRequest(
    override val screen: String,
    val phone: String,
    val branchId: String
): TypedCommonSubrequest<JsonObject>() {

    override val name = "partnership/addReferral"

    /**
     * The phone sits at the top level, while branchId is nested inside a "context" map.
     */
    override val options = mapOf(
        "phone" to phone,
        "context" to mapOf(
            "branchId" to branchId
        )
    )

    override val typeToken = object : TypeToken<JsonObject>() {}
}
