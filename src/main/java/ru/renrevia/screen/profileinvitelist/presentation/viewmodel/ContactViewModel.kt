/*
 * Wraps one contact for a list row. It exposes the contact's formatted phone and a selection flag
 * that starts as false. It also has a one-shot click event that logs an analytics event before it
 * fires.
 */
package ru.renrevia.screen.profileinvitelist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profileinvitelist.data.Contact
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class ContactViewModel(val contact: Contact, val phoneProvider: MutableLiveData<String>? = null) : BaseViewModel() {


    // LIVE DATA
    val phoneFormatted = phoneProvider
        ?: MutableLiveData<String>().putValue(contact.phoneFormatted)

    val isSelected = MutableLiveData<Boolean>().putValue(false)

    // LISTENERS
    val click = SingleLiveEvent<Unit>()
    fun click() {
        Analytics.logEvent(Event.CONTACT_LIST_CLICK)
        click.call()
    }
}
