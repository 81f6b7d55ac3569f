/*
 * Holds two notification toggles, seeded from the interactor when the view model is created. Each
 * click flips a toggle and writes the new value back through the interactor. The sales toggle also
 * sends its new value with the stored profile's phone through FcmUtils. Back navigation is a
 * one-shot event.
 */
package ru.renrevia.screen.profilenotifications.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsInteractor

class ProfileNotificationsViewModel(
    private val interactor: ProfileNotificationsInteractor,
    private val profileDAO: ProfileDAO
) : BaseViewModel() {

    // -------------
    // liveData
    // -------------
    val isOrderNotifChecked = MutableLiveData<Boolean>()
    val isSalesNotifChecked = MutableLiveData<Boolean>()

    val back = SingleLiveEvent<Unit>()

    /**
     * postValue delivers on the main thread later, so value stays null briefly; a click in that
     * window reads null as false and turns the toggle on.
     */
    init {
        isOrderNotifChecked.postValue(interactor.isReceiveOrderNotifications())
        isSalesNotifChecked.postValue(interactor.isReceiveSalesNotifications())
    }

    // -------------
    // ui event
    // -------------
    fun orderNotifClick() {
        (isOrderNotifChecked.value == true).not()
            .also { isOrderNotifChecked.postValue(it) }
            .also { interactor.setReceiveOrderNotifications(it) }
    }

    fun salesNotifClick() {
        (isSalesNotifChecked.value == true).not()
            .also { isSalesNotifChecked.postValue(it) }
            .also { interactor.setReceiveSalesNotifications(it) }
            .also {
                // Sending is skipped when no profile row or no phone is stored.
                profileDAO.getProfileDb()
                    ?.phone
                    ?.let { phone ->
                        FcmUtils.sendRegistrationToServer(phone, it)
                    }
            }
    }

    fun back() {
        back.postValue(Unit)
    }
}
