/*
 * Backs a product review form: it reads typed route arguments from saved state, seeds the form
 * from them and loads the user's name from local preferences. Name, text and rating live in
 * private fields, and each change is mirrored into a StateFlow for the view. View events enter
 * through obtainViewEvent. Each edit recomputes whether the submit button is enabled and clears
 * any shown error. Save and edit send a body built from those fields through the review
 * repository; success emits a one-shot event, and failure writes the processed alert text into the
 * state.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.direct
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.domain.product.models.ReviewEvent
import ru.renrevia.domain.product.models.ReviewScreenState
import ru.renrevia.domain.product.models.ReviewViewEvent
import ru.renrevia.ktor.processError
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString

abstract class ReviewProductViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val reviewRepository: IProductReviewRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val stringRes: MRString = Inject.di.instance()

    private val _screenState:
            MutableStateFlow<ReviewScreenState> = MutableStateFlow(ReviewScreenState())
    val screenState: StateFlow<ReviewScreenState> = _screenState.asStateFlow()

    /**
     * Default MutableSharedFlow has no replay, so an event emitted while nothing collects is
     * dropped rather than delivered later.
     */
    private val _successCloseDialog = MutableSharedFlow<ReviewEvent>()
    val successCloseDialog: SharedFlow<ReviewEvent> = _successCloseDialog.asSharedFlow()

    private val currentScreenState: ReviewScreenState
        get() = _screenState.value

    /**
     * Decodes the typed route from the saved arguments, so itemId, reviewId, reviewText and rating
     * come from navigation.
     */
    private val navParam: Route.ReviewProduct = savedStateHandle.toRoute()

    /**
     * These fields, not the state, feed validation and request bodies; the state only mirrors them
     * for display.
     */
    private var rating: Float = 0f
    private var userName: String = ""
    private var reviewText: String = ""

    /**
     * Compared against the text after trimRepeatWhitesSpace, so a raw input of 10 characters can
     * still fall short once cleaned.
     */
    private val minReviewLength = 10

    override fun onInit() {
        super.onInit()
        updateInitialReviewModel()
        loadUserInfo()
    }

    // Событие передаваемое от view
    fun obtainViewEvent(event: ReviewViewEvent) {
        when (event) {
            is ReviewViewEvent.EditName -> setUserName(event.name)
            is ReviewViewEvent.EditReviewText -> setReviewText(event.review)
            is ReviewViewEvent.EditRating -> setReviewRating(event.rating)
            is ReviewViewEvent.SaveReview -> saveReview()
            is ReviewViewEvent.EditReview -> editReview()
        }
    }

    private fun updateInitialReviewModel() {
        reviewText = navParam.reviewText
        // isButtonEnabled is not set here because userName is still empty; loadUserInfo computes
        // it once the name arrives.
        rating = navParam.rating.toFloat()
        updateCurrentState(
            currentState = currentScreenState.copy(
                isEdit = navParam.reviewId.isNotEmpty(),
                reviewText = reviewText,
                rating = rating,
                ratingLabel = stringRes.productRatingLabelText(rating)
            )
        )
    }

    private fun loadUserInfo() {
        launchDefault {
            val userInfo = async { profileRepository.getLocalUserPreferences() }.await()
            // The loaded name is shown and also used for validation and requests until EditName
            // changes it.
            userName = userInfo.fio.orEmpty()
            // Unlike updateCurrentState, this lambda copies the latest value, so edits made while
            // preferences load are kept.
            _screenState.update { state ->
                state.copy(name = userName, isButtonEnabled = isReviewButtonEnabled())
            }
        }
    }

    /**
     * Replaces the whole value with a copy the caller built from an earlier read, so a change
     * landing between that read and this call is overwritten.
     */
    private fun updateCurrentState(currentState: ReviewScreenState) {
        _screenState.update {
            currentState
        }
    }

    /**
     * Example: name "Ann", 12-character text, rating 0 gives false; setting any rating above 0
     * makes it true.
     */
    private fun isReviewButtonEnabled(): Boolean {
        val isButtonErrorEnabled = userName.isNotEmpty()
                && reviewText.length >= minReviewLength
                && rating > 0
        return isButtonErrorEnabled
    }

    /**
     *
     * Реализация методов их вызов - запрос, ответ сервера
     *
     * */

    private fun setUserName(text: String) {
        userName = text.trimRepeatWhitesSpace()
        val isButtonEnabled = isReviewButtonEnabled()
        // Only the flags and error change; the state's name field keeps the loaded value.
        updateCurrentState(
            currentScreenState.copy(
                initialState = false,
                isButtonEnabled = isButtonEnabled,
                error = null
            )
        )
    }

    private fun setReviewText(text: String) {
        reviewText = text.trimRepeatWhitesSpace()
        val isButtonEnabled = isReviewButtonEnabled()
        updateCurrentState(
            currentScreenState.copy(
                initialState = false,
                isButtonEnabled = isButtonEnabled,
                error = null
            )
        )
    }

    private fun setReviewRating(ratingValue: Float) {
        // The Float is stored as given; requests truncate it with toInt, so 4.5 is sent as 4.
        rating = ratingValue
        changeRatingLabel()
    }

    private fun changeRatingLabel() {
        updateCurrentState(
            currentScreenState.copy(
                initialState = false,
                ratingLabel = stringRes.productRatingLabelText(rating),
                isButtonEnabled = isReviewButtonEnabled(),
                error = null
            )
        )
    }

    private fun saveReview() {
        launchDefault {
            // A missing itemId is sent as an empty string.
            val reviewModel = ReviewSaveBody(
                itemId = navParam.itemId.orEmpty(),
                rating = rating.toInt(),
                review = reviewText,
                fio = userName
            )
            val result = reviewRepository.saveProductReview(reviewModel)
            result.onSuccess {
                _successCloseDialog.emit(ReviewEvent.SaveReview)
            }
            // If processError returns null the state stays unchanged; an error without alertError
            // clears the message to null.
            result.onFailure { throwable ->
                throwable.processError()?.let { error ->
                    val state = currentScreenState.copy(
                        error = error.alertError?.text
                    )
                    updateCurrentState(state)
                }
            }
        }
    }

    private fun editReview() {
        launchDefault {
            // Reuses the route's reviewId, so the server is told which existing review to replace.
            val reviewModel = ReviewEditBody(
                id = navParam.reviewId,
                rating = rating.toInt(),
                review = reviewText,
                fio = userName
            )
            val result = reviewRepository.editProductReview(reviewModel)
            result.onSuccess {
                // A distinct event lets the collector tell a saved review from an edited one
                // before closing.
                _successCloseDialog.emit(ReviewEvent.EditReview)
            }
            result.onFailure { throwable ->
                throwable.processError()?.let { error ->
                    val state = currentScreenState.copy(
                        error = error.alertError?.text
                    )
                    updateCurrentState(state)
                }
            }
        }
    }
}
