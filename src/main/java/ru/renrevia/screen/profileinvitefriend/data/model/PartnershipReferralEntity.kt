/*
 * One referral row: the phone number, a Status object, and attached_until kept as a plain string,
 * not parsed into a date.
 */
package ru.renrevia.screen.profileinvitefriend.data.model

import com.google.gson.annotations.SerializedName

data class PartnershipReferralEntity(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("attached_until")
    val attachedUntil: String,
)
