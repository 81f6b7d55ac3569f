/*
 * Holds one invited friend's phone, status code and two date strings.
 */
package ru.renrevia.screen.profileinvitefriend.domain.model

data class PartnershipReferralModel(
    val phone: String,
    val status: SCode,
    val attachedUntil: String,
    var validUntil: String
)
