/*
 * Referral code paired with a link that may be absent.
 */
package ru.renrevia.feature.editprofile.domain.model

class ReferralInfo(
    val code: String,
    val link: String?,
)
