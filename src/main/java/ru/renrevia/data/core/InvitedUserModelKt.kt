/*
 * Maps an invited-user response into InvitedUserModel. It derives a status from the response's
 * validity, registration and order dates, and sets the display flags from that status.
 */
@file:JvmName("InvitedUserModelKt")

package ru.renrevia.data.core

import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.isDateBeforeInput
import ru.renrevia.utils.managers.resourses.MRString

/**
 * attachedUntil keeps the raw validUntil text, while validUntil gets the date reformatted as day,
 * month name and year inside a string-resource template. When formatting gives null, the template
 * receives an empty string.
 */
fun InvitedUserResponse.toModel(stringResource: MRString): InvitedUserModel = InvitedUserModel(
    phone = custPhone.orEmpty(),
    status = getPartnershipReferralModelStatus(this),
    attachedUntil = validUntil.orEmpty(),
    validUntil = stringResource.validUntilFormat(
        date = dateFormatIso8601(
            date = validUntil,
            resultFormat = "dd MMMM yyyy",
        ).orEmpty(),
    ),
    showVitaminsPaid = getPartnershipReferralModelStatus(this) == SCode.ORDER_DONE,
    showUntilText = getPartnershipReferralModelStatus(this) in listOf(
        SCode.REGISTERED,
        SCode.UNREGISTERED,
    ),
    canShare = getPartnershipReferralModelStatus(this) == SCode.UNREGISTERED,
)

/**
 * Any order date skips the date check. For example, an empty regDate with an orderDate set still
 * gives UNREGISTERED. The result is EXPIRED only when there is no order date and the date check
 * fails.
 */
fun getPartnershipReferralModelStatus(response: InvitedUserResponse) = when {
    isDateBeforeInput(response.validUntil) || response.orderDate.isNullOrEmpty().not() -> {
        when {
            response.regDate.isNullOrEmpty() -> SCode.UNREGISTERED
            response.orderDate.isNullOrEmpty() -> SCode.REGISTERED
            else -> SCode.ORDER_DONE
        }
    }

    else -> SCode.EXPIRED
}
