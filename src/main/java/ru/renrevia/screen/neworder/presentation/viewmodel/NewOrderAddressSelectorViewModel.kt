/*
 * Holds the display state of the chosen delivery destination for data binding and turns a change
 * request into a one-off event carrying the current destination. All fields except addressIsSet
 * and isAvailablePlannedDate start unset until the owner fills them.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.putValue

class NewOrderAddressSelectorViewModel : BaseViewModel() {
    val addressIsSet = MutableLiveData<Boolean>().putValue(false)

    val autoDestName = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val workTime = MutableLiveData<String>()
    val cashless = MutableLiveData<Boolean>()

    val autoDestData = MutableLiveData<AutoDestCommon>()

    val comment = MutableLiveData<String>()
    val commentAvailable = MutableLiveData<Boolean>()

    val isAvailablePlannedDate = MutableLiveData<Boolean>().apply { value = false }
    val plannedDateDeliver = MutableLiveData<String>()

    val changeAddress = SingleLiveEvent<AutoDestCommon>()

    fun changeAddress() {
        Analytics.logEvent(Event.CHANGE_PHARMACY_CLICK)
        // Posts whatever autoDestData holds at click time, which is null if the owner never set
        // it.
        changeAddress.postValue(autoDestData.value)
    }

}
