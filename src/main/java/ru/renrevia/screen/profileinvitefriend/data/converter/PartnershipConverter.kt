/*
 * Maps an invited-user API response into a PartnershipReferralModel. A missing phone number or
 * validUntil becomes an empty string. The status is worked out from the expiry date first, then
 * from the registration and order dates.
 */
package ru.renrevia.screen.profileinvitefriend.data.converter

import java.util.Calendar
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.screen.profileinvitefriend.domain.model.PartnershipReferralModel
import ru.renrevia.screen.profileinvitefriend.domain.model.SCode
import ru.renrevia.utils.Utils

fun InvitedUserResponse.toDomain() =
    with(this) {
        // validUntil fills both the third and the fourth constructor arguments.
        PartnershipReferralModel(
            custPhone ?: "",
            getPartnershipReferralModelStatus(),
            validUntil ?: "",
            validUntil ?: ""
        )
    }


private fun InvitedUserResponse.getPartnershipReferralModelStatus(): SCode {
    val today = Calendar.getInstance()
    val validDate = Calendar.getInstance()
    val validFormatDate = Utils.getFormatIso8601Date(validUntil)
    validFormatDate?.let { validDate.time = it }
    // Expiry wins over everything else: an invite with an order date still reports EXPIRED once
    // today is not before validUntil.
    return if (!today.before(validDate)) {
        SCode.EXPIRED
    } else if (regDate.isNullOrEmpty()) {
        SCode.UNREGISTERED
    } else if (orderDate.isNullOrEmpty()) {
        SCode.REGISTERED
    } else {
        SCode.ORDER_DONE
    }
}
