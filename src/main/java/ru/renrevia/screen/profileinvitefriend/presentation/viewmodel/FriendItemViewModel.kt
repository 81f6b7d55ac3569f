/*
 * Wraps one referral record as a friend-list row. It copies the phone, the status description and
 * a formatted attached-until date into live fields once, at construction, and derives two
 * visibility flags from the status code. Nothing in this class updates these fields later.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.profileinvitefriend.domain.model.PartnershipReferralModel
import ru.renrevia.screen.profileinvitefriend.domain.model.SCode
import ru.renrevia.utils.Utils

class FriendItemViewModel(
        model: PartnershipReferralModel
) : BaseViewModel() {

    val phone = MutableLiveData<String>().apply {
        this.value = model.phone
    }

    val status = MutableLiveData<String>().apply {
        this.value = model.status.description
    }

    val untilDate = MutableLiveData<String>().apply {
        // The pattern gives the day, the full month name and a four-digit year.
        this.value = Utils.dateFormatIso8601(model.attachedUntil, "dd MMMM yyyy")
    }

    val showUntilText = MutableLiveData<Boolean>().apply {
        // The until-text shows only for these three status codes; any other status hides it.
        this.value = listOf(SCode.ORDER_DONE, SCode.REGISTERED, SCode.UNREGISTERED).contains(model.status)
    }

    val showVitaminsPaid = MutableLiveData<Boolean>().apply {
        // True only for ORDER_DONE, which is also one of the codes that shows the until-text.
        this.value = model.status == SCode.ORDER_DONE
    }

    val canDelete = MutableLiveData<Boolean>().apply {
        // Starts false and is never changed in this class.
        this.value = false
    }
}
