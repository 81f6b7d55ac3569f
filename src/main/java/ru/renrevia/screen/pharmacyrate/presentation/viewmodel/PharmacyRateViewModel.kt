/*
 * Drives the pharmacy rating screen. On creation it loads the pickup point to fill name and
 * address, but only when the model carries its id. It also logs an analytics event the first time
 * stars rises above zero. makeReview sends the stars and text as one Review and posts the returned
 * value to closeWithAlert, while close() logs a skip and fires close. Every subscription is added
 * to the base class's disposable, and errors go to handleError.
 */
package ru.renrevia.screen.pharmacyrate.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.plusAssign

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.pharmacyrate.domain.Review
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

/**
 * Rating of the pharmacy an order was taken from: the stars and an optional text are sent as one
 * review; the sent rating closes the screen with an alert.
 */
class PharmacyRateViewModel(
    private val interactor: AutoDestReviewInteractor,
    private val autoDestReviewData: AutoDestNeedReviewModel
) : BaseViewModel() {

    val name = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    /**
     * A missing order sum reads as 0.0.
     */
    val total: Double = autoDestReviewData.totalOrderSum ?: 0.0
    val stars = MutableLiveData<Int>().apply { value = 0 }
    val review = MutableLiveData<String>()

    val close = SingleLiveEvent<Unit>()
    val closeWithAlert = SingleLiveEvent<Int>()

    init {
        // The pharmacy's name and address are shown above the stars.
        autoDestReviewData.autoDestId?.let { autoDestId ->
            disposable += interactor.getAutoDestById(autoDestId)
                .applySingleSchedulers()
                .subscribe(::onAutoDestLoaded, ::handleError)
        }
        // A local flag captured by the observer, so the activation event fires at most once per
        // view model, even if stars drops to zero and rises again.
        var starsActivated = false
        stars.observe {
            if (!starsActivated && (it ?: 0) > 0) {
                starsActivated = true
                Analytics.logEvent(Event.DRUGSTORE_RATE_BAR_ACTIVATED)
            }
        }
    }

    fun close() {
        Analytics.logEvent(Event.DRUGSTORE_RATE_SKIP_CLICK)
        close.call()
    }

    /** The rating bar's change: whole stars. */
    fun stars(rating: Float) {
        // toInt truncates, so 3.5 becomes 3.
        stars.value = rating.toInt()
    }

    fun onReviewTextClick() {
        Analytics.logEvent(Event.DRUGSTORE_RATE_REVIEW_ACTIVATED)
    }

    fun makeReview() {
        Analytics.logEvent(Event.DRUGSTORE_RATE_CONFIRM_CLICK)
        // A missing pickup point id is sent as an empty string, missing stars as 0 and missing
        // text as an empty string.
        disposable += interactor.submitReview(
            Review(autoDestReviewData.autoDestId.orEmpty(), stars.value ?: 0, review.value.orEmpty())
        )
            .applySingleSchedulers()
            .subscribe({ closeWithAlert.postValue(it) }, ::handleError)
    }

    private fun onAutoDestLoaded(autoDest: AutoDestModel) {
        name.postValue(autoDest.name)
        address.postValue(autoDest.address)
    }
}
