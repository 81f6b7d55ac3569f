/*
 * Backs the profile screen: LiveData fields hold the phone, name, initials, avatar, city and
 * vitamin count, and each click handler logs an analytics event and fires a one-shot
 * SingleLiveEvent for navigation. Each refresh() call emits on a subject. The init subscription
 * rechecks whether a profile is saved, publishes isAuthed, then either loads the profile through
 * ProfInteractor or shows only the locally selected city. Logout runs in a chain: FCM registration
 * delete, then local profile deletion, token clearing and a push of the saved city to the server.
 * Every Rx subscription here is added to the base class's disposable.
 */
package ru.renrevia.screen.profile.presentation.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class ProfileViewModel(
    private val interactor: ProfInteractor,
    private val cityInteractor: CityInteractor
) : BaseViewModel() {

    /**
     * Carries no data; each refresh() call pushes one Unit that triggers the auth check in init.
     */
    private val refresh = PublishSubject.create<Unit>()

    val profilePhoneText = MutableLiveData<String>()
    val profileName = MutableLiveData<String>()
    val profileCity = MutableLiveData<String>()
    val vitaminsCount = MutableLiveData<Int>()
    val isShowCallus = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so a progress indicator shows until the first refresh resolves; nothing clears
     * it before refresh() is called.
     */
    val isProgress = MutableLiveData<Boolean>().apply {
        value = true
    }
    val isAuthed = MutableLiveData<Boolean>().apply {
        // Seeded synchronously at construction, then re-posted on every refresh.
        value = interactor.isProfSaved()
    }

    val editProfile = SingleLiveEvent<Unit>()
    val openOrderList = SingleLiveEvent<Unit>()
    /**
     * Unlike the other events, this one carries the vitamin count to the history screen.
     */
    val vitaminsHistory = SingleLiveEvent<Int>()
    val profileNotifications = SingleLiveEvent<Unit>()
    val profileInviteFriend = SingleLiveEvent<Unit>()
    val profileAboutUs = SingleLiveEvent<Unit>()
    val profileFeedback = SingleLiveEvent<Unit>()
    val profileCallUs = SingleLiveEvent<Unit>()
    val profileInterfaceColor = SingleLiveEvent<Unit>()
    val pushHistory = SingleLiveEvent<Unit>()
    val authCall = SingleLiveEvent<Unit>()
    val profilePicData: MutableLiveData<String> = MutableLiveData()
    val profilePicDataImageView: MutableLiveData<Drawable?> = MutableLiveData()
    val isProfPicSpecified = MutableLiveData<Boolean>().apply { value = false }
    val profInitialPic = MutableLiveData<String>()
    val noAuthEventResult = SingleLiveEvent<Unit>()
    val cityEventResult = SingleLiveEvent<Unit>()
    val reminder = SingleLiveEvent<Unit>()

    init {

        disposable += refresh
            .applyObservableSchedulers()
            .map {
                // The auth state is re-read on each emission, so a login or logout made elsewhere
                // shows up on the next refresh.
                val profSaved = interactor.isProfSaved()
                isAuthed.postValue(profSaved)
                profSaved
            }
            .subscribe({
                when {
                    it -> loadProfile()
                    else -> {
                        isRefreshing.postValue(false)
                        isProgress.postValue(false)
                        profileCity.postValue(cityInteractor.getSelectedCity()?.name)
                    }
                }
            }, { handleError(it) })
    }

    private fun loadProfile() {
        disposable += interactor.loadProfile()
            .applySingleSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe({
                showUser(it.prof)

                // When preferences carry no selected city, profileCity keeps whatever value it had
                // before.
                it.userPreferences.selectedCity?.let {
                    profileCity.postValue(it.name)
                }

                vitaminsCount.postValue(it.vintaminCount)
            }, { handleError(it) })
    }

    fun setProfilePicFolder(profilePic: Drawable?) {
        profilePicDataImageView.postValue(profilePic)
        // A null drawable marks the picture as not specified.
        isProfPicSpecified.postValue(profilePic != null)
    }

    private fun showUser(prof: Prof) {
        profilePhoneText.postValue(prof.phone)
        profileName.postValue(prof.name)
        // For example, the name "Ivan Petrov" gives the initials "IP".
        profInitialPic.postValue(initialName(prof.name))
        profilePicData.postValue(prof.avatarPath)
    }

    fun refresh() {
        refresh.onNext(Unit)
    }


    fun editProfile() {
        Analytics.logEvent(Event.PROFILE_EDIT_CLICK)
        editProfile.call()
    }

    fun vitaminsHistory() {
        Analytics.logEvent(Event.PROFILE_VITAMINS_STORY_CLICK)
        // Sends the count currently held, which is null if no profile has loaded yet.
        vitaminsHistory.postValue(vitaminsCount.value)
    }

    fun profileNotifications() {
        Analytics.logEvent(Event.PROFILE_SETTINGS_CLICK)
        profileNotifications.call()
    }

    fun profileAboutUs() {
        Analytics.logEvent(Event.PROFILE_ABOUTUS_CLICK)
        profileAboutUs.call()
    }

    fun profileFeedback() {
        Analytics.logEvent(Event.PROFILE_FEEDBACK_CLICK)
        profileFeedback.call()
    }

    fun profileCallUs() {
        Analytics.logEvent(Event.PROFILE_CALLUS_CLICK)
        profileCallUs.call()
    }

    fun profileInterfaceColor() {
        Analytics.logEvent(Event.PROFILE_INTERFACECOLOR_CLICK)
        profileInterfaceColor.call()
    }

    fun profileInviteFriend() {
        Analytics.logEvent(Event.PROFILE_INVITE_FRIEND_CLICK)
        // The invite-performed flag is cleared before the invite screen opens.
        interactor.clearInvitePerformed()
        profileInviteFriend.call()
    }

    fun profileExit() {
        Analytics.logEvent(Event.PROFILE_LOGOUT_CLICK)
        // The profile's phone is passed as the FCM token; with no saved profile the method stops
        // after logging, and no logout happens.
        val token = interactor.getProfile()?.phone ?: return
        FcmUtils.sendRegistrationDeleteToServer(token) { finishDeleteProfile() }
    }

    fun finishDeleteProfile() {
        // Runs from the FcmUtils callback; on a deletion error, isAuthed, the token and the server
        // city are left untouched.
        disposable += interactor.deleteProfile()
            .applyCompletableSchedulers()
            .subscribe({
                isAuthed.postValue(false)
                FcmUtils.clearToken()
                updateServerCityForNewUnauthedUser()
            }, { handleError(it) })
    }

    /**
     * После дэлогина отправляет сохранённый город на сервер.
     * Ошибки игнорируются.
     */
    private fun updateServerCityForNewUnauthedUser() {
        disposable += cityInteractor.putSavedCityToServer()
            .applySingleSchedulers()
            .subscribe({}, {})
    }

    fun authCall() {
        Analytics.logEvent(Event.PROFILE_AUTH_CLICK)
        authCall.call()
    }

    fun openOrderList() {
        Analytics.logEvent(Event.PROFILE_ORDERS_STORY_CLICK)
        openOrderList.call()
    }

    fun pushHistoryClicked() {
        Analytics.logEvent(Event.PROFILE_PUSH_STORY_CLICK)
        pushHistory.call()
    }

    /**
     * Trims the name, splits on single spaces, skips the empty tokens left by repeated spaces and
     * upper-cases each first letter with the Russian locale. For example, "  анна  мария " gives
     * tokens "анна", "" and "мария", so the result is "АМ". A blank name gives "", and three words
     * give three letters.
     */
    private fun initialName(nameString: String): String {
        val content: String = nameString.trim()
        var initials = ""
        if (content.isNotEmpty()) {
            val tokens: List<String> = content.split(" ")
            for (name in tokens) {
                if (name.isNotEmpty()) {
                    initials += name.first().toString().uppercase(Locale("ru", "RU"))
                }
            }
        }
        return initials
    }

    fun onCityClick() {
        cityEventResult.call()
    }

    fun clearProfileAvatarPath() {
        interactor.getProfile()?.let {
            // Stores a copy with no avatar path but does not post profilePicData, so the shown
            // avatar changes only on the next profile load.
            interactor.saveProfile(it.copy(avatarPath = null))
        }
    }

    fun reminder() {
        Analytics.logEvent(Event.PROFILE_REMINDER_CLICK)
        reminder.call()
    }
}
