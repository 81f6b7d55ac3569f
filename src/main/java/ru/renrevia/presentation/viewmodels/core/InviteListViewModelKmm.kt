/*
 * Runs a contact search screen. Each query is cleaned, classed as a phone number or as text,
 * stored, and passed to the contact manager, whose callback fills _contacts and a global holder.
 * checkPermission runs on init and on every OnRefreshObject emission. It sets list visibility from
 * the contacts permission; when that is denied, it uses a stored preference to choose between the
 * request-permission and go-to-settings flows, then reloads. _isNumberType carries state between
 * calls, and _cashQuery keeps the query cleared by setQuery(null).
 */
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
import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.contacts.IContactManager
import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.phoneFormat
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class InviteListViewModelKmm : BaseViewModel() {
    private val permissionManager: PermissionManager = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val contactManager: IContactManager = Inject.di.instance()
    internal val stringResourceManager: MRString = Inject.di.instance()

    //Ui
    internal val _showScreenNavListContact: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showScreenNavListContact: StateFlow<Boolean> = _showScreenNavListContact.asStateFlow()

    private val _showScreenRequestPermissions: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val showScreenRequestPermissions: SharedFlow<Boolean> = _showScreenRequestPermissions.asSharedFlow()

    private val _showScreenGoToSetting: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val showScreenGoToSetting: SharedFlow<Boolean> = _showScreenGoToSetting.asSharedFlow()

    //Data
    internal val _contacts: MutableStateFlow<List<Contact>> = MutableStateFlow(emptyList())

    private val _query:MutableStateFlow<String?> = MutableStateFlow(null)
    internal val _cashQuery:MutableStateFlow<String?> = MutableStateFlow(null)
    val query: StateFlow<String?> = _query.asStateFlow()

    internal val _isNumberType = MutableStateFlow(false)

    /**
     * setQuery("") does the first reset, permission check and load before the refresh collector
     * starts.
     */
    override fun onInit() {
        super.onInit()
        setQuery("")
        launchViewModelScope {
            OnRefreshObject.onRefresh.collect {
                checkPermission()
            }
        }
    }

    /**
     * Non-numeric text is returned unchanged.
     */
    private fun clearInputQuery(query: String): String {
        var modifiedQuery = query
        // Strips when the previous setQuery call set the number type or the input is a formatted
        // number. Numeric example: "+7 (912) 345" becomes "912345".
        if (_isNumberType.value || isNumber(query.replace("[\\s()+-]".toRegex(), ""))) {
            modifiedQuery =
                modifiedQuery.replace("+7", "")
                    .replace("-", "")
                    .replace("+", "")
                    .replace("(", "")
                    .replace(" ", "")
                    .replace(")", "")
                    .trim()
            modifiedQuery = modifiedQuery.replace("[^0-9]".toRegex(), "")
        }
        return modifiedQuery
    }

    /**
     * Empty or sign-only text fails toLong, so "" is not a number; digit strings past the Long
     * range, such as 20 digits, also return false.
     */
    private fun isNumber(text: String): Boolean {
        return try {
            text.toLong()
            true
        } catch (ex: NumberFormatException) {
            false
        }
    }

    /**
     * Null saves the current query in _cashQuery and clears _query without loading.
     * checkPermission falls back to the saved query, and the placeholder contact takes it as its
     * name.
     */
    fun setQuery(query: String?) {
        if (query == null) {
            _cashQuery.value =  _query.value
            _query.value = query
            return
        }

        // An empty query clears the navigation flags and rechecks permission. It then falls
        // through to the normal load below.
        if (query.isEmpty()) {
            _query.value = query
            clearShowNavigation()
            checkPermission()
        }

        val someText = clearInputQuery(query)
        val isNumber = isNumber(someText)
        // Set this before reloading: the clearInputQuery call below strips formatting when it is
        // true.
        _isNumberType.value = isNumber
        if (isNumber){
            _query.value = phoneFormat(someText)
            // The formatted value is stripped again because _isNumberType is now true, so the
            // loader gets digits only.
            loadContactList(clearInputQuery(_query.value?:""))
        }else{
            _query.value  = someText
            loadContactList(someText)
        }

    }

    /**
     * Sets loading and empties the list before the async lookup. The callback later fills the list
     * and clears loading.
     */
    private fun loadContactList(query: String) {
        loadingState.value = true
        _contacts.value = mutableListOf()
        launchViewModelScope {
            contactManager.loadContact(query) { contacts ->
                if (query.isNotEmpty() && contacts.isEmpty() && _isNumberType.value) {
                    _showScreenNavListContact.value = true
                    _contacts.value = arrayListOf(Contact("0L", _cashQuery.value ?: "", stringResourceManager.addPhone))
                } else {
                    // This branch only raises the list flag. An empty text result leaves the value
                    // that checkPermission set.
                    if (contacts.isNotEmpty()) {
                        _showScreenNavListContact.value = true
                    }

                    _contacts.value = contacts
                }
                GlobalContactObject.globalContact.value = _contacts.value
                loadingState.value = false
            }
        }

    }


    fun checkPermission() {
        val isPermission = permissionManager.checkSelfPermission(PermissionEnum.CONTACTS)
        // The list flag follows the permission alone.
        _showScreenNavListContact.value = isPermission
        if (!isPermission) {
            launchViewModelScope {
                val isGetContacts = sharedPreferenceManager.isGetContactPermission
                // The stored preference sends true to one of the two flows and false to the other.
                _showScreenRequestPermissions.emit(isGetContacts)

                _showScreenGoToSetting.emit(!isGetContacts)
            }
        }
        // The load runs whether or not the permission was granted.
        loadContactList(clearInputQuery(_query.value ?: _cashQuery.value ?: ""))
    }

    private fun clearShowNavigation() {
        launchViewModelScope {
            _showScreenNavListContact.value = false
            // These shared flows have no replay or buffer, so an emit with no collector is
            // dropped.
            _showScreenRequestPermissions.emit(false)
            _showScreenGoToSetting.emit(false)
        }
    }

    //Analytics
    fun reportScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.INVITE_FRIEND_SHOW)
    }

    fun reportInputClick() {
        Analytics.reportEvent(EVENT_TYPE.CONTACT_SEARCH_FIELD_ACTIVATED)
    }
}
