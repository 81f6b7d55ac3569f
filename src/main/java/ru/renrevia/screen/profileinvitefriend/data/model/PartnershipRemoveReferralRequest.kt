/*
 * Describes the "partnership/removeReferral" subrequest, which names the referral to drop by phone
 * and declares an untyped JsonObject reply.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

data class PartnershipRemoveReferralRequest(
    override val screen: String,
    val phone: String,
    val branchId: String,
): TypedCommonSubrequest<JsonObject>() {

    override val name = "partnership/removeReferral"

    /**
     * The option layout matches the add request, so both calls send the same phone and branch
     * context.
     */
    override val options = mapOf(
        "phone" to phone,
        "context" to mapOf(
            "branchId" to branchId
        )
    )

    override val typeToken = object : TypeToken<JsonObject>() {}
}
