/*
 * Keeps a searchable list of device contacts with Russian-style numbers, lets the user mark one
 * and hands its number back to the invite flow. Typed text reaches searchQuery; the collector
 * started in init debounces it, picks a phone or text form, drops repeats, queries the contact
 * manager and rebuilds the state. The checked mark is keyed by phone number. InviteFriendClick
 * normalizes the checked number, sends it on the EventBus and navigates back.
 */
package ru.renrevia.feature.invitefriend.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.invitefriend.domain.model.ContactListScreenAction
import ru.renrevia.feature.invitefriend.domain.model.ContactListScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.ContactListViewState
import ru.renrevia.feature.invitefriend.domain.model.ContactModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.extensions.extractDigits
import ru.renrevia.utils.extensions.formatPhoneMask
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.managers.contacts.IContactManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * ViewModel для экрана списка контактов.
 */
class ContactListViewModel(
    private val contactManager: IContactManager,
) : BaseSharedViewModel<ContactListViewState, ContactListScreenAction, ContactListScreenEvent>(
    initialState = ContactListViewState(listContacts = emptyList(), isLoading = true, query = "")
) {

    /**
     * Строка для поиска контакта.
     */
    val searchQuery = MutableStateFlow("")

    init {
        // Runs for the life of viewModelScope. The initial empty query also passes the debounce
        // after 250 ms, and that first lookup fills the list and clears isLoading.
        viewModelScope.launch {
            searchQuery
                .debounce(250.milliseconds)
                .map { raw ->
                    val collapsed = raw.collapseSpaces()
                    val digits = extractDigits(collapsed)
                    // toLong is only a check. It throws for an empty digit string or one too long
                    // for a Long, and the search then falls back to the space-collapsed text, as it
                    // does for a query with letters.
                    val toFormat = try {
                        digits.toLong()
                        // A query with any letter is searched as collapsed text even if it holds
                        // digits; only letter-free queries become a formatted phone, e.g. "912
                        // 345" gives digits "912345" before formatPhone.
                        if (collapsed.any { it.isLetter() }) collapsed else digits.formatPhone()
                    } catch (_: NumberFormatException) {
                        collapsed
                    }
                    toFormat
                }
                .distinctUntilChanged()
                .collect { formattedOrRaw ->
                    // Обновляем флаги чекбоксов
                    viewModelScope.launch {
                        val contacts = contactManager.findContacts(formattedOrRaw)
                        // Read when the lookup finishes, so the mark set by OnContactClick carries
                        // into the new results; it is dropped if no returned contact has that
                        // phone.
                        val checkedPhone = state.value.listContacts.firstOrNull { it.isChecked }
                            ?.contactModel
                            ?.phone
                        // Only numbers beginning with "+7" or "8" are listed; "7912..." without
                        // the plus, or any other code, is left out.
                        val list = contacts.filter { contact -> (contact.phone.startsWith("+7") || contact.phone.startsWith("8")) }.map {
                            ContactModel(
                                contactModel = it,
                                isChecked = it.phone == checkedPhone
                            )
                        }
                        state.value = state.value.copy(
                            listContacts = list,
                            isLoading = false,
                        )
                    }
                }
        }
    }

    fun handleEvent(event: ContactListScreenEvent) {
        when (event) {
            ContactListScreenEvent.CloseClick -> {
                CommonNavigator.navigateBack()
            }

            ContactListScreenEvent.InviteFriendClick -> {
                viewModelScope.launch {
                    // If no row is checked, the click does nothing and the screen stays open.
                    val phone = state.value.listContacts.firstOrNull { it.isChecked }?.contactModel?.phone
                    if (phone != null) {
                        // Нормализация в "7XXXXXXXXXX" (formatPhoneMask takes the 11 digits)
                        val digits = phone.replace(Regex("[^0-9]"), "")
                        // Only the first digit is dropped. "8 (912) 345-67-89" and "+7 912 345 67
                        // 89" both become "9123456789", giving "79123456789".
                        val withoutCode = when {
                            digits.startsWith("7") -> digits.substring(1)
                            digits.startsWith("8") -> digits.substring(1)
                            else -> digits
                        }
                        // A number without a leading 7 or 8, such as "9123456789", keeps all its
                        // digits and also becomes "79123456789".
                        val normalized = "7$withoutCode"
                        // Передаем форматированный номер в EventBus.
                        EventBus.send(
                            GlobalEvent.SelectedInvitedFriendPhoneNumber(
                                phoneNumber = normalized.formatPhoneMask()
                            )
                        )
                        CommonNavigator.navigateBack()
                    }
                }
            }

            is ContactListScreenEvent.SetContactSearchQuery -> {
                searchQuery.update { event.query }
            }

            is ContactListScreenEvent.OnContactClick -> {
                // Every row with this phone becomes checked and all others unchecked; clicking a
                // checked row leaves it checked.
                val selectedId = event.contactModel.contactModel.phone
                state.value = state.value.copy(
                    listContacts = state.value.listContacts.map { cm ->
                        cm.copy(isChecked = cm.contactModel.phone == selectedId)
                    }
                )
            }
        }
    }
}
