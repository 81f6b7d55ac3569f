/*
 * Holds the sales-notification switch as a state flow seeded from stored preferences in onInit.
 * Toggling flips it at once, sends the new choice through the token repository inside
 * launchDefault, and writes the preference only when that call succeeds.
 */
package ru.renrevia.presentation.viewmodels.notification

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.direct
import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.feedback.IFcmRepository
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class NotificationSettingsViewModelKmm: BaseViewModel() {

    private val sharedPrefs: SharedPreferenceManager = Inject.di.instance()
    private val fcmRepository: IFcmRepository = Inject.di.instance()

    /**
     * Starts true until onInit reads the stored preference.
     */
    private val _isSalesNotifyChecked = MutableStateFlow(true)
    val isSalesNotifyChecked = _isSalesNotifyChecked.asStateFlow()

    override fun onInit() {
        super.onInit()
        _isSalesNotifyChecked.value = sharedPrefs.isReceiveSalesNotifications
    }

    fun toggleShowSales() {
        _isSalesNotifyChecked.value = !_isSalesNotifyChecked.value
        loadingState.value = true
        launchDefault {
            val result = fcmRepository.updateCurrentToken(_isSalesNotifyChecked.value)
            loadingState.value = false

            if (result.isSuccess) {
                sharedPrefs.isReceiveSalesNotifications = _isSalesNotifyChecked.value
            } else {
                _isSalesNotifyChecked.value = sharedPrefs.isReceiveSalesNotifications
            }
        }
    }
}
