/*
 * Drives an invite-a-friend screen. A contact list is filtered by a search query, or the user
 * types a masked phone number by hand, and the chosen number is sent as an invite. On start the
 * code checks the contacts permission and posts the result to `state`. The `state` observer sets
 * the UI flags and loads either the contacts or a single manual-number item. Clicking an item
 * fills `selected`, and `add` validates the choice before `inviteNewUser` runs. `enableAddContact`
 * combines `selected`, `isPhoneCorrect` and `isDigitsOnly` to decide whether adding is allowed.
 */
package ru.renrevia.screen.profileinvitelist.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.rx
import ru.renrevia.screen.profileinvitelist.data.Contact
import ru.renrevia.screen.profileinvitelist.domain.InviteListInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.getErrorMessage
import ru.renrevia.utils.extensions.getJSONObject
import ru.renrevia.utils.hmsgms.Crash
import ru.renrevia.utils.putValue

class InviteListViewModel(
    private val interactor: InviteListInteractor,
    private val resourceManager: ResourceManager
): BaseViewModel() {

    private companion object{
        /**
         * Template that `createMasked` overlays the typed prefix onto, one underscore per missing
         * digit.
         */
        const val PHONE_MASK = "+7 (___) ___-__-__"
        const val PHONE_START_CHASTER = "+7"
        /**
         * Matches only a complete formatted number, so `isPhoneCorrect` stays false until all ten
         * digits after +7 are typed.
         */
        const val PHONE_REGEX_PART = "\\+7 \\([\\d]{3}\\) [\\d]{3}-[\\d]{2}-[\\d]{2}"
    }

    val query = MutableLiveData<String>()
    val queryNumber: MutableLiveData<String> = MutableLiveData<String>()
        .apply {
            // Runs on every change of the typed number. Index 1 of the digits is used because
            // index 0 is the 7 of the country code: "+7 (8" gives the digits "78", so '8' is
            // checked and the input is reset to "+7".
            observe(this@InviteListViewModel){
                isPhoneCorrect.postValue(PHONE_REGEX_PART.toRegex().matches(it))
                // the first digit after the country code has to be 9, otherwise the input is reset
                val startDigit = it.filter { c -> c.isDigit() }.getOrNull(1)
                if(startDigit !=null && startDigit != '9'){
                    errorAlert.postValue(resourceManager.getString(R.string.start_phone_chaster_error))
                    queryNumber.postValue(PHONE_START_CHASTER)
                }
            }
        }
    /**
     * Starts in Progress until the first permission check posts a real state.
     */
    val state = MutableLiveData<InviteListState>().putValue(InviteListState.Progress)
    val backEvent = SingleLiveEvent<Unit>()
    val clicked = SingleLiveEvent<Unit>()
    val requestPerm = SingleLiveEvent<Unit>()
    /**
     * In contact mode the selected contact's errorCode is checked: 0 passes, 9 gives the
     * start-digit error, and any other code gives the format error. A null selection also counts
     * as another code. In digits-only mode nothing is checked here, because `enableAddContact`
     * already requires `isPhoneCorrect`.
     */
    val add = MutableLiveData<Unit>().apply {
        observe(this@InviteListViewModel){ clicked ->
            clicked ?: return@observe
            try {
                if(isDigitsOnly.value != true){
                    when(selected.value?.contact?.errorCode){
                        0->{}
                        9-> throw IllegalStateException(resourceManager.getString(R.string.start_phone_chaster_error))
                        else-> throw IllegalStateException(resourceManager.getString(R.string.phone_format_error))
                    }
                }
            }catch (e: Exception){
                errorAlert.postValue(e.message)
                return@observe
            }
            // The phone comes from the typed number in digits-only mode, otherwise from the
            // selected contact's formatted phone.
            val contact = if(isDigitsOnly.value == true) queryNumber.value else selected.value?.contact?.phoneFormatted
            contact ?: return@observe
            inviteNewUser(contact)
        }
    }
    val howTo = SingleLiveEvent<Unit>()
    val errorAlert = SingleLiveEvent<String>()

    val items = MutableLiveData<List<BaseViewModel>>()
    val isShowKeyboardSwitch = MutableLiveData<Boolean>().putValue(true)
    val isShowSearchIcon = MutableLiveData<Boolean>().putValue(true)
    val showAddContact = MutableLiveData<Boolean>().putValue(true)
    /**
     * Starts disabled; its sources are attached in init.
     */
    val enableAddContact = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val isDigitsOnly = MutableLiveData<Boolean>().putValue(false)
    val selected = MutableLiveData<ContactViewModel>()
    val isPhoneCorrect = MutableLiveData<Boolean>().apply { value = false }
    val shareUrl = SingleLiveEvent<Unit>()
    /**
     * Kept separately so that re-entering List removes the previous contacts subscription before a
     * new one is made.
     */
    private var contactsDisposable: Disposable? = null

    init {
        enableAddContact.apply {
            var hasSelected = false
            var phoneCorrect = false
            var digitsOnly = false
            // Adding is allowed for a selected contact in list mode, or for a fully matched number
            // in digits-only mode. For example, with digitsOnly true and phoneCorrect false the
            // result is false even when a contact is selected.
            fun applyChanges(){
                value = (hasSelected && !digitsOnly) || (digitsOnly && phoneCorrect)
            }
            addSource(selected){
                hasSelected = it != null
                applyChanges()
            }
            addSource(isPhoneCorrect){
                phoneCorrect = it
                applyChanges()
            }
            addSource(isDigitsOnly){
                digitsOnly = it
                applyChanges()
            }
        }

        state.observe(this){ state ->
            state ?: return@observe
            when(state){
                // Without contacts access only manual entry remains, so search and the keyboard
                // switch are hidden.
                InviteListState.DeniedRequest ->{
                    isShowSearchIcon.postValue(false)
                    isShowKeyboardSwitch.postValue(false)
                    isDigitsOnly.postValue(true)
                }
                InviteListState.List ->{
                    isShowSearchIcon.postValue(true)
                    isShowKeyboardSwitch.postValue(true)
                    isDigitsOnly.postValue(false)
                    // Returning to the list clears any stored refusal and rebuilds the
                    // subscription.
                    interactor.clearContactPermissionRefusal()
                    contactsDisposable?.let { disposable.remove(it) }
                    contactsDisposable = interactor.getContacts()
                        .onErrorReturn {
                            // A failed load is recorded and treated as an empty list, so the query
                            // stream still starts.
                            Crash.recordException(it, "InviteListViewModel")
                            emptyList()
                        }
                        .flatMapObservable { data ->
                            query.rx(this)
                                .toObservable()
                                .startWith("")
                                .map { query ->
                                    when{
                                        query.isEmpty() -> data
                                        else -> data.filter { it.displayName.contains(query, true) }
                                    }
                                }
                        }
                        .doOnNext { items.postValue(createItems(it)) }
                        .subscribe({}, this::handleError)
                        .also { disposable += it }
                }
                InviteListState.AddNumber ->{
                    // Builds one item whose phone is the masked typed number. `queryNumber` is
                    // passed as its phone source.
                    val contact = Contact(resourceManager.getString(R.string.add_phone_number), createMasked(queryNumber.value))
                    val item = createItems(listOf(contact), queryNumber)
                    items.postValue(item)
                }
                else->{}
            }
        }

        // Initial permission check; the posted state then goes through the observer above.
        disposable += Observable
            .just(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapSingle {
                interactor.checkPerm()
            }
            .subscribe(state::postValue, this::handleError)

        disposable += requestPerm.rx(this)
            .toObservable()
            .flatMapSingle { interactor.requestContacts().onErrorReturn { false } }
            .flatMapSingle { interactor.checkPerm() }
            .subscribe(state::postValue, this::handleError)

    }


    private fun inviteNewUser(phone: String){
        // Captured before Progress is posted, so it can be restored when the invite ends with
        // either success or error. The selection is cleared in both cases.
        val prevState = state.value
        disposable += interactor.inviteUser(phone)
            .doOnSubscribe { state.postValue(InviteListState.Progress) }
            .doOnTerminate{
                state.postValue(prevState)
                selected.postValue(null)
            }
            .applyCompletableSchedulers()
            .subscribe({
                // On success the share flow is triggered, the invite is marked as done and the
                // screen closes.
                Analytics.logEvent(Event.INVITE_FRIEND_ADD_CONTACT_SUCCESS)
                shareUrl.call()
                interactor.setInvitePerformed()
                back()
            }, ::proceedError)
    }

    private fun proceedError(error: Throwable){
        // Prefers the error message parsed from the JSON body, falls back to localizedMessage,
        // then to an empty string.
        errorAlert.postValue("Ошибка:\n${error.getJSONObject()?.getErrorMessage() ?: error.localizedMessage.orEmpty()}")
        handleError(error)
    }

    private fun createItems(contacts: List<Contact>, phoneProvider: MutableLiveData<String>? = null): List<BaseViewModel>{
        return contacts.map {
            // Each item's click clears the previous item's highlight, highlights this one and
            // stores it in `selected`, so only one item stays highlighted.
            ContactViewModel(it, phoneProvider).apply {
                click.observe(this@InviteListViewModel){
                    it ?: return@observe
                    selected.value?.isSelected?.postValue(false)
                    isSelected.postValue(true)
                    selected.postValue(this)
                    clicked.postValue(Unit)
                }
            }
        }
    }

    /**
     * Keeps the typed prefix and fills the rest from the mask. "+7 (91" has length 6 and gives "+7
     * (91_) ___-__-__". "+7 (912" plus ")" ends with ')', so the cut is at index 7 and the result
     * is "+7 (912) ___-__-__". A null or blank input gives the bare mask.
     */
    internal fun createMasked(phoneStartPart: String?):String{
        val trimmed = phoneStartPart?.trim()
        val character = trimmed?.let {
            when{
                it.isBlank()-> 0
                it.last() == ')' -> it.lastIndex
                else-> it.length
            }
        }?: 0

        return trimmed?.let { it.substring(0 until character) + PHONE_MASK.substring(character) } ?: PHONE_MASK
    }

    fun back(){
        backEvent.call()
    }

    fun requestPerm(){
        Analytics.logEvent(Event.ALLOW_ACCESS_CLICK)
        requestPerm.call()
    }

    fun onRefuseClick(){
        Analytics.logEvent(Event.REFUSE_ACCESS_CLICK)
        // The refusal is saved first; only after it completes does the state switch to manual
        // entry.
        disposable += interactor.saveContactPermissionRefusal()
            .subscribe({
                state.postValue(InviteListState.DeniedRequest)
            }, ::handleError)
    }

    fun add(){
        Analytics.logEvent(Event.INVITE_FRIEND_SHARE_LINK_CLICK)
        // Posting a value runs the validation and invite logic of the `add` observer.
        add.postValue(Unit)
    }

    fun onQueryInputClick(){
        Analytics.logEvent(Event.CONTACT_SEARCH_FIELD_ACTIVATED)
    }

    fun howTo(){
        howTo.call()
    }

    fun onKeyboardSwitch(){
        // A null value is treated as false, so the first toggle turns digits-only mode on.
        isDigitsOnly.postValue(!(isDigitsOnly.value ?: false))
    }

    fun checkPerm(){
        // Re-runs the permission check and feeds its result through the `state` observer.
        disposable += interactor.checkPerm()
            .subscribe(state::postValue, this::handleError)
    }

    fun setShareChosen(){
        interactor.setShareChosen()
    }
}
