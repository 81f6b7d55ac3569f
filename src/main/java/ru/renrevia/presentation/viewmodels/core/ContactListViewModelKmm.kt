package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.invitefriend.data.model.Contact
import ru.renrevia.data.core.api.InviteFriendsApi
import ru.renrevia.data.core.viewType.ContactViewType
import ru.renrevia.di.Inject
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class ContactListViewModelKmm : BaseViewModel() {
    private val inviteFriendsRepository = Inject.di.instance<InviteFriendsApi>()
    private val sharedPreferenceManager = Inject.di.instance<SharedPreferenceManager>()
    private val globalContact = GlobalContactObject.globalContact

    private val _contacts = MutableStateFlow<List<ContactViewType>>(mutableListOf())
    val contacts: StateFlow<List<ContactViewType>> = _contacts.asStateFlow()

    private val _isPhoneCorrect = MutableStateFlow(false)
    val isPhoneCorrect: StateFlow<Boolean> = _isPhoneCorrect.asStateFlow()

    /**
     * With replay = 0, an event emitted while nobody collects is lost.
     */
    private val _onUserEvent = MutableSharedFlow<Unit>(replay = 0)
    val onUserEvent: SharedFlow<Unit> = _onUserEvent.asSharedFlow()

    /**
     * Holds the chosen contact, and null means there is nothing to send. Every row reads it as
     * isSelected.
     */
    private val selectContact = MutableStateFlow<Contact?>(null)

    fun setShareChosen() {
        sharedPreferenceManager.setShareChosen()
    }

    fun onContact() {
        _isPhoneCorrect.value = false
        launchViewModelScope {
            // Each new list clears the previous selection and phone flag before it is mapped.
            globalContact.collect {
                _isPhoneCorrect.value = false
                selectContact.value = null
                _contacts.value = it.map { contact ->
                    contact.toViewType()
                }
            }
        }
    }


    fun sendSelectContact() {
        Analytics.reportEvent(EVENT_TYPE.INVITE_FRIEND_SHARE_LINK_CLICK)

        launchDefault {
            // The selection is read on the background coroutine, and when nothing is selected the
            // method returns before the loading flag is set.
            val contact = selectContact.value ?: return@launchDefault
            loadingState.value = true

            val result = inviteFriendsRepository.createInviteUser(
                phone = contact.phone
            )
            loadingState.value = false
            // The selection is cleared whatever the result, so sending again needs a new check.
            selectContact.value = null
            if (result is ResultOf.Success) {
                // A success whose value is null does nothing: no analytics, no event and no
                // clearing.
                result.value?.let {
                    Analytics.reportEvent(EVENT_TYPE.INVITE_FRIEND_ADD_CONTACT_SUCCESS)
                    sharedPreferenceManager.setInvitePerformed()
                    _onUserEvent.emit(Unit)
                    _contacts.value = listOf()
                }
            }
            if (result is ResultOf.Failure) {
                // Takes the text after the last "message" key of the error body and strips JSON punctuation
                val stringError = result.message
                // For example, the body {"error":{"message":"Bad phone"}} leaves the last part
                // ":"Bad phone"}}. Removing the quotes, the colons and "}}" turns that into Bad
                // phone.
                val error =
                    stringError.split("message").lastOrNull() ?: return@launchDefault
                val errorText =
                    error.replace("\"", "").replace(":", "").replace("}}", "")
                onShowStringError.value(errorText)
            }
        }
    }

    /**
     * Only a check changes state, so unchecking a row keeps the current selection and flag.
     */
    private fun onCheck(isCheck: Boolean, contact: Contact) {
        Analytics.reportEvent(EVENT_TYPE.CONTACT_LIST_CLICK)

        if (isCheck) {
            // Only digits are counted when checking the phone length
            val phone = contact.phone.replace("[^0-9]".toRegex(), "")
            // The number "+7 (912) 345-67-89" keeps 11 digits and passes, while ten digits fail.
            _isPhoneCorrect.value = phone.length > 10
            selectContact.value = contact
        }
    }
    /**
     * Every row gets this onCheck as its callback and shares one selection flow.
     */
    private fun Contact.toViewType() = ContactViewType(
        contact = this,
        onCheck = ::onCheck,
        isSelected = selectContact.asStateFlow()
    )
}
