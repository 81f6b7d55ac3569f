/*
 * Holds one page of referrals together with totalCount, which a caller can compare with the offset
 * to decide whether to page further.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.annotations.SerializedName

data class PartnershipGetReferralsResponse(
    @SerializedName("referrals")
    val referrals: List<PartnershipReferralEntity>,
    @SerializedName("totalCount")
    val totalCount: Int,
)
