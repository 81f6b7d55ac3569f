/*
 * A list of referrals paired with a separate total count.
 */
package ru.renrevia.screen.profileinvitefriend.domain.model

data class PartnershipGetReferralsModel(val referrals: List<PartnershipReferralModel>, val totalCount: Int)
