/*
 * Exposes one pickup point's fields as LiveData, fixed at creation. Click handlers emit one-shot
 * events for the view to open details, the dialer or reviews.
 */
package ru.renrevia.screen.orderdetails.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class OrderPharmacyViewModel(val pharmacy: AutoDestModel) : BaseViewModel() {
    val title = MutableLiveData(pharmacy.name)
    val cashless = MutableLiveData(pharmacy.cashless)
    val showDistance = MutableLiveData(pharmacy.getLocation() != null)
    /**
     * Elvis binds tighter than the comparison, so this reads as (reviewsCount ?: 0) > 0, and null
     * gives false.
     */
    val showReviewInfo = MutableLiveData(pharmacy.reviewsCount ?: 0 > 0)
    val phoneText = MutableLiveData(pharmacy.phones?.firstOrNull()?.number)
    /**
     * toInt truncates, so 4.7 becomes 4. A null rating stays null.
     */
    val rating = MutableLiveData(pharmacy.rating?.toInt())
    val comment = MutableLiveData(pharmacy.comment)
    val commentAvailable = MutableLiveData(pharmacy.comment.isNullOrEmpty().not())
    val description = MutableLiveData<String>(
        buildString {
            if (pharmacy.address.isNullOrEmpty().not()) {
                append("${pharmacy.address}\n")
            }
            if (pharmacy.workTime.isNullOrEmpty().not()) {
                append("Режим работы: ${pharmacy.workTime}")
            }
        }
    )
    /**
     * Starts as null and is not computed from the pharmacy here.
     */
    val distance: MutableLiveData<String?> = MutableLiveData(null)
    val open: SingleLiveEvent<Unit> = SingleLiveEvent()
    val openDial: SingleLiveEvent<String> = SingleLiveEvent()
    val openReviewsList: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun click() {
        // Emits a one-shot event so the view opens the pharmacy only once per click.
        open.call()
    }

    fun onPhoneClick() {
        Analytics.logEvent(Event.ORDER_PHONE_CLICK)
        // Posts the first phone's number; null when phones is null or empty.
        openDial.postValue(pharmacy.phones?.firstOrNull()?.number)
    }

    fun onRatingClick() {
        openReviewsList.postValue(Unit)
    }
}
