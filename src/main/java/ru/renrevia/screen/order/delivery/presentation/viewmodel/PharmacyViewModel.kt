/*
 * Exposes one pharmacy's fields as LiveData for binding, each set once at construction, and turns
 * taps into one-shot events for a click and for opening the pharmacy's reviews.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.model.Pharmacy
import ru.renrevia.utils.putValue

class PharmacyViewModel(private val pharmacy: Pharmacy) : BaseViewModel() {

    /**
     * Holds the pharmacy's distance and may be null.
     */
    val destination = MutableLiveData<Double?>().putValue(pharmacy.distance)
    val title = MutableLiveData<String>().putValue(pharmacy.name)
    val address = MutableLiveData<String>().putValue(pharmacy.address)
    val workTime = MutableLiveData<String>().putValue(pharmacy.workTime)
    val cashless = MutableLiveData<Boolean>().putValue(pharmacy.cashless)
    val rating = MutableLiveData<Int>().putValue(pharmacy.rating)
    val reviewsCount = MutableLiveData<Int>().putValue(pharmacy.reviewsCount)
    /**
     * Derived, not copied: 0 reviews gives false, 3 gives true.
     */
    val showReviewInfo = MutableLiveData<Boolean>().apply { value = pharmacy.reviewsCount > 0 }

    val clickEvent = SingleLiveEvent<Unit>()
    val openReviewsList = SingleLiveEvent<Pharmacy>()

    fun onRatingClick() {
        // postValue can be called from any thread and delivers the pharmacy to observers later on
        // the main thread.
        openReviewsList.postValue(pharmacy)
    }

    fun click() {
        clickEvent.call()
    }
}
