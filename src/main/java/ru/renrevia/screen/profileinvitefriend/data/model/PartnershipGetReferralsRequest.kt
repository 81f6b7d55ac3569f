/*
 * Describes the paged "partnership/getReferrals" subrequest, whose reply is parsed into
 * PartnershipGetReferralsResponse.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

data class PartnershipGetReferralsRequest(
    override val screen: String,
    val limit: Int = 20,
    val offset: Int = 0,
): TypedCommonSubrequest<PartnershipGetReferralsResponse>() {
    override val name = "partnership/getReferrals"

    /**
     * No branch context is sent here, only the paging pair; left at their defaults it is limit 20
     * and offset 0.
     */
    override val options = mapOf(
        "limit" to limit,
        "offset" to offset,
    )

    override val typeToken = object : TypeToken<PartnershipGetReferralsResponse>() {}
}
