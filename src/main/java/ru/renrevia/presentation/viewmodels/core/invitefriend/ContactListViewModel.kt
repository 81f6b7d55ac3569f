/*
 * Runs a contact picker for inviting a friend. Search text goes through a debounced pipeline that
 * normalizes it, queries the contact manager and writes a filtered list into the view state.
 * Tapping a contact makes it the checked entry. The invite action sends that contact's normalized
 * number over the global event bus, then navigates back. The search results and the event handlers
 * share the checked flag through state.value, so a new search keeps the selection when the same
 * number comes back.
 */
package ru.renrevia.presentation.viewmodels.core.invitefriend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListScreenAction
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListScreenEvent
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListViewState
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.convertToStandardPhoneNumber
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.filterDigits
import ru.renrevia.utils.extensions.formatPhoneNumber
import ru.renrevia.utils.extensions.toSearchQuery
import ru.renrevia.utils.managers.contacts.IContactManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ContactListViewModel : BaseSharedViewModel<ContactListViewState, ContactListScreenAction, ContactListScreenEvent>(ContactListViewState()) {

    private val contactManager: IContactManager = Inject.di.instance()

    /**
     * Starts empty, so one search with an empty query runs once the 250 ms debounce passes after
     * creation.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    init {
        viewModelScope.launch {
            searchQuery
                .debounce(250L)
                .map {
                    val query = it.toSearchQuery()
                    val phoneNumberDigits = query.filterDigits()
                    // A query counts as a phone number only if its digits parse as a Long; no
                    // digits, or too many for a Long, leaves it as text.
                    val containsPhone = try {
                        phoneNumberDigits.toLong()
                        true
                    } catch (e: NumberFormatException) {
                        false
                    }

                    // a query made only of digits is searched as a phone number
                    if (containsPhone && query.none { it.isLetter() }) phoneNumberDigits.convertToStandardPhoneNumber()
                    else query
                }
                .distinctUntilChanged()
                .collect { query ->
                    viewModelScope.launch {
                        val listContactsRaw = contactManager.findContactByPhoneOrName(query)

                        // The selection is read before the new list replaces the old one, so the
                        // checked contact stays checked if it appears again.
                        val selectedContactPhoneNumber: String? =
                            state.value.listContacts.firstOrNull { it.isChecked }?.contactModel?.phoneNumber

                        // Only numbers starting with "+7" or "8" are kept; a number such as
                        // "+380…" is dropped from the results.
                        val listContacts: List<ContactModel> =
                            listContactsRaw.filter { it.phoneNumber.startsWith("+7") || it.phoneNumber.startsWith("8") }
                                .map { contact ->
                                    ContactModel(
                                        contact,
                                        isChecked = contact.phoneNumber == selectedContactPhoneNumber,
                                    )
                                }

                        setState(
                            newState = state.value.copy(
                                isLoading = false,
                                listContacts = listContacts
                            )
                        )
                    }
                }
        }
    }

    override fun handleEvent(viewEvent: ContactListScreenEvent) {
        when (viewEvent) {
            ContactListScreenEvent.CloseClick -> {
                CommonNavigator.navigateBack()
            }
            is ContactListScreenEvent.OnContactClick -> {
                val contact: ContactModel = viewEvent.model

                // Every entry whose number equals the tapped one is checked and all others are
                // cleared, so entries that share a number are checked together.
                val newListContacts: List<ContactModel> = state.value.listContacts.map {
                    it.copy(isChecked = it.contactModel?.phoneNumber == contact.contactModel?.phoneNumber)
                }

                setState(
                    newState = state.value.copy(listContacts = newListContacts)
                )
            }
            ContactListScreenEvent.InviteFriendClick -> {
                viewModelScope.launch {
                    // With no checked contact the coroutine ends without sending anything or
                    // navigating back.
                    val contactPhoneRaw: String =
                        state.value.listContacts.firstOrNull { it.isChecked }?.contactModel?.phoneNumber
                            ?: return@launch

                    // Non-digits are stripped, then the number gets a "+7" prefix. Example: "8
                    // (912) 345-67-89" gives "89123456789", which starts with 8, so
                    // "+79123456789". "912 345 67 89" does not start with 7 or 8, so "+7" is
                    // prefixed to give the same result.
                    val contactPhone: String = contactPhoneRaw
                        .replace("[^0-9]".toRegex(), "")
                        .run { if (!startsWith("7") && !startsWith("8")) "+7"+this else "+7"+this.drop(1) }


                    EventBus.send(GlobalEvent.SelectedInvitedFriendPhoneNumber(contactPhone.formatPhoneNumber()))
                    CommonNavigator.navigateBack()
                }
            }
            is ContactListScreenEvent.SetContactSearchQuery -> searchQuery.update { viewEvent.query }
        }
    }
}
