/*
 * A view model for writing a review of one product: it loads the user's profile, tracks the chosen
 * star rating and text, and sends the review through the review interactor. Star changes from the
 * screen go into ratingStars, and two mediators derive from it whether the review text and the
 * confirm button are shown. The profile subscription ends the initial progress state. A successful
 * send emits the new review as a one-shot event.
 */
package ru.renrevia.screen.productreviewnew.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class ProductReviewNewViewModel(
    private val productId: String,
    private val reviewInteractor: ProductReviewInteractor,
    profInteractor: ProfInteractor
) : BaseViewModel() {

    val backEvent = SingleLiveEvent<Unit>()
    val newReviewAddedEvent = SingleLiveEvent<ProductReview>()

    val ratingStars = MutableLiveData<Int>()
    val message = MutableLiveData<String>()

    /**
     * Starts true and is cleared only when the first profile arrives from the profile
     * subscription.
     */
    val isProgress = MutableLiveData<Boolean>().also { it.value = true }
    val isShowReviewText: MediatorLiveData<Boolean>
    val isShowConfirm: MediatorLiveData<Boolean>
    val isShowProgressButton: MediatorLiveData<Boolean>

    var profile: Prof? = null

    init {
        isShowReviewText = MediatorLiveData<Boolean>().also {
            it.addSource(ratingStars) { rating ->
                run {
                    // postValue delivers asynchronously; a rating of 0 hides the text, while 3
                    // shows it.
                    it.postValue(rating > 0)
                }
            }
            it.value = false
        }
        isShowConfirm = MediatorLiveData<Boolean>().also {
            // Kept in the closure and starting false to match the initial value set below, so the
            // first positive rating posts true exactly once.
            var hasRating = false
            // Post only when the "has rating" state actually changes
            it.addSource(ratingStars) { rating ->
                if (hasRating != rating > 0) {
                    hasRating = rating > 0
                    it.postValue(hasRating)
                }
            }
            it.value = false
        }
        isShowProgressButton = MediatorLiveData<Boolean>().also {
            it.value = false
        }

        // distinctUntilChanged() drops only repeats in a row.
        disposable += profInteractor.getProfRoom()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({
                profile = it
                isProgress.postValue(false)
            }, ::handleError)

        // The profile subscription above still runs when the user is not signed in.
        if (!profInteractor.isUserSingIn()) unauthAlert.call()
    }

    fun back() = backEvent.call()

    /**
     * toInt truncates, so 3.5 stars becomes 3 and 0.9 becomes 0, which hides the text and the
     * confirm button.
     */
    fun stars(count: Float) = ratingStars.postValue(count.toInt())

    fun onConfirmClick() {
        val user = profile
        // Until a profile has been emitted, a click does nothing and gives no feedback.
        if (user !== null) {
            isShowProgressButton.postValue(true)
            // A missing rating falls back to 0 and missing text to an empty string.
            val rating = ratingStars.value ?: 0
            val text = message.value ?: ""

            disposable += reviewInteractor.sendItemReview(
                productId,
                ratingStars.value ?: 0,
                message.value ?: "",
                name = user.name
            )
                .applySingleSchedulers()
                .doOnSubscribe {
                    isShowProgressButton.postValue(true)
                    isShowConfirm.postValue(false)
                }
                .doAfterTerminate {
                    // Runs after success or error, so the confirm button comes back and a failed
                    // send can be tried again.
                    isShowProgressButton.postValue(false)
                    isShowConfirm.postValue(true)
                }
                .subscribe({
                    // Stars and text are taken from when the request was sent, so edits made while
                    // the request runs do not end up in the posted review.
                    val review = ProductReview(
                        id = it.id,
                        author = user.name,
                        date = it.date,
                        rating = rating,
                        text = text,
                        own = true
                    )
                    // The id and date come from the server response, and the author comes from the
                    // profile.
                    newReviewAddedEvent.postValue(review)
                }, ::handleError)
        }
    }
}
