/*
 * Runs a dialog that asks the user to review items: it loads the profile name and the items
 * waiting for review, then shows either a carousel of those items or a review form, and after a
 * successful save a thank-you screen that offers the items still left. The shared `state` value
 * moves between Loading, Carousel, ReviewForm and ThankYou, and each branch of onEvent reads the
 * current state and replaces it. Three private fields carry the name, whether one is known, and
 * the list that the thank-you screen filters from. Form edits have no effect until the init
 * coroutine has set a ReviewForm state.
 */
package ru.renrevia.feature.productreviewbeggar.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarAction
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarEvent
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

internal class ProductReviewBeggarViewModel(
    private val route: Route.ProductReviewBeggar,
    private val userReviewsRepository: IUserReviewsRepository,
    private val productReviewRepository: IProductReviewRepository,
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<ProductReviewBeggarViewState, ProductReviewBeggarAction, ProductReviewBeggarEvent>(
    ProductReviewBeggarViewState.Loading
) {
    /**
     * True when the profile holds a non-empty name, and set true after any successful save. While
     * true, isFormValid does not require a name.
     */
    private var hasName: Boolean = false
    private var userName: String = ""
    /**
     * The list that ThankYou.remainingItems is filtered from. It is set in init and replaced
     * whenever a form opens from the carousel or from the thank-you screen.
     */
    private var carouselItems: List<ItemsForReviewItem> = emptyList()

    init {
        viewModelScope.launch {
            val profile = profileRepository.getLocalUserPreferences()
            hasName = !profile.fio.isNullOrEmpty()
            userName = profile.fio.orEmpty()
            val items = userReviewsRepository.getReviewItems().orEmpty()
            // With no itemId and nothing to review, the dialog closes and the state stays Loading.
            // With an itemId, setup goes on even when the list is empty.
            if (route.itemId == null && items.isEmpty()) {
                CommonNavigator.navigateBack()
                return@launch
            }

            carouselItems = items
            // With itemId "b" and items [a, b, c], this gives 1. An id that is not in the list
            // gives -1, which takeIf turns into null, so the result is 0. No itemId also gives 0.
            val startIndex = route.itemId
                ?.let { id -> items.indexOfFirst { it.id == id }.takeIf { it >= 0 } }
                ?: 0

            // A form opens at start only when an itemId was passed. If that id is not in the list
            // (or the list is empty), this is null and the carousel is shown from the start.
            val currentItem = route.itemId?.let { id -> items.getOrNull(startIndex)?.takeIf { it.id == id } }
            state.value = when {
                currentItem != null -> ProductReviewBeggarViewState.ReviewForm(
                    item = currentItem,
                    userName = userName,
                    hasUserName = hasName,
                )

                else -> ProductReviewBeggarViewState.Carousel(
                    currentIndex = startIndex,
                    items = items,
                )
            }
        }
    }

    override fun onEvent(event: ProductReviewBeggarEvent) {
        when (event) {
            is ProductReviewBeggarEvent.ReviewChanged -> {
                // Outside ReviewForm the edit is dropped. Each edit recomputes whether the button
                // is enabled from the new value and the form's other fields, and clears any shown
                // error.
                val form = state.value as? ProductReviewBeggarViewState.ReviewForm
                if (form != null) {
                    state.value = form.copy(
                        review = event.text,
                        isButtonEnabled = isFormValid(
                            rating = form.rating,
                            text = event.text,
                            name = form.userName,
                            hasName = form.hasUserName,
                        ),
                        reviewError = null,
                    )
                }
            }

            is ProductReviewBeggarEvent.UserNameChanged -> {
                // The field is updated even when no form is shown, so any form opened later in
                // this dialog is prefilled with the typed name.
                userName = event.name
                val form = state.value as? ProductReviewBeggarViewState.ReviewForm
                if (form != null) {
                    state.value = form.copy(
                        userName = event.name,
                        isButtonEnabled = isFormValid(
                            rating = form.rating,
                            text = form.review,
                            name = event.name,
                            hasName = form.hasUserName,
                        ),
                        reviewError = null,
                    )
                }
            }

            is ProductReviewBeggarEvent.RatingChanged -> {
                val form = state.value as? ProductReviewBeggarViewState.ReviewForm
                if (form != null) {
                    state.value = form.copy(
                        rating = event.rating,
                        isButtonEnabled = isFormValid(
                            rating = event.rating,
                            text = form.review,
                            name = form.userName,
                            hasName = form.hasUserName,
                        ),
                        reviewError = null,
                    )
                }
            }

            // Closes the dialog from any state, including Loading.
            ProductReviewBeggarEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }

            ProductReviewBeggarEvent.ShowNextItem -> {
                when (val current = state.value) {
                    is ProductReviewBeggarViewState.Carousel -> {
                        if (current.items.isNotEmpty()) {
                            // The index wraps around: with 3 items at index 2, the next index is
                            // (2 + 1) % 3 = 0.
                            val nextIndex = (current.currentIndex + 1) % current.items.size
                            state.value = ProductReviewBeggarViewState.Carousel(current.items, nextIndex)
                        }
                    }

                    is ProductReviewBeggarViewState.ThankYou -> {
                        if (current.remainingItems.isNotEmpty()) {
                            // Wraps over remainingItems in the same way. The reviewed item, its
                            // rating and its promoVitsForFeedback carry over unchanged.
                            val nextIndex = (current.currentIndex + 1) % current.remainingItems.size
                            state.value = ProductReviewBeggarViewState.ThankYou(
                                item = current.item,
                                rating = current.rating,
                                promoVitsForFeedback = current.promoVitsForFeedback,
                                remainingItems = current.remainingItems,
                                currentIndex = nextIndex,
                            )
                        }
                    }

                    else -> Unit
                }
            }

            ProductReviewBeggarEvent.OpenReviewForm -> {
                val current = state.value as? ProductReviewBeggarViewState.Carousel
                // getOrNull yields null for an index outside the list, and then the state is left
                // as it is.
                val item = current?.items?.getOrNull(current.currentIndex)
                if (current != null && item != null) {
                    // Records the list the form was opened from, so that after a save the
                    // thank-you screen offers the rest of that list.
                    carouselItems = current.items
                    state.value = ProductReviewBeggarViewState.ReviewForm(
                        item = item,
                        userName = userName,
                        hasUserName = hasName,
                    )
                }
            }

            ProductReviewBeggarEvent.OpenNextItemReviewForm -> {
                val current = state.value as? ProductReviewBeggarViewState.ThankYou
                val item = current?.remainingItems?.getOrNull(current.currentIndex)
                if (current != null && item != null) {
                    // remainingItems already leaves out the item just reviewed, so each further
                    // save shrinks the list again.
                    carouselItems = current.remainingItems
                    state.value = ProductReviewBeggarViewState.ReviewForm(
                        item = item,
                        userName = userName,
                        hasUserName = hasName,
                    )
                }
            }

            ProductReviewBeggarEvent.SendReview -> {
                viewModelScope.launch {
                    // The state is read inside the coroutine; if it is not a form, nothing is
                    // sent. The loading flag is set before the save, and on success it is never
                    // reset because the whole state is replaced.
                    val formState = state.value as? ProductReviewBeggarViewState.ReviewForm ?: return@launch
                    state.value = formState.copy(
                        isButtonLoading = true,
                    )
                    // A missing item id is sent as an empty string. The review text and the name
                    // go through collapseSpaces before they are sent, while isFormValid checked
                    // the raw text.
                    val result = productReviewRepository.saveProductReview(
                        ReviewSaveBody(
                            itemId = formState.item.id.orEmpty(),
                            rating = formState.rating,
                            review = formState.review.collapseSpaces(),
                            fio = formState.userName.collapseSpaces(),
                        )
                    )

                    // hasName becomes true, so forms opened later in this dialog do not require a
                    // name. Both events carry route.openingSourceKey, and ItemsForReviewUpdated is
                    // sent first.
                    result.onSuccess {
                        hasName = true
                        EventBus.send(GlobalEvent.ItemsForReviewUpdated(route.openingSourceKey))
                        EventBus.send(GlobalEvent.ProductReviewBeggarReviewSaved(route.openingSourceKey))
                        // remainingItems drops every entry whose id matches the saved item, and
                        // the index restarts at 0. For example, saving a review of b from [a, b,
                        // c] leaves [a, c].
                        state.value = ProductReviewBeggarViewState.ThankYou(
                            item = formState.item,
                            rating = formState.rating,
                            promoVitsForFeedback = formState.item.promoVitsForFeedback,
                            remainingItems = carouselItems.filterNot { it.id == formState.item.id },
                            currentIndex = 0,
                        )
                    }.onFailure { error ->
                        val currentForm = state.value as? ProductReviewBeggarViewState.ReviewForm
                        // This re-reads the state after the suspend call. If it is no longer a
                        // ReviewForm, the current state is kept unchanged. An auth or ban failure,
                        // which toResponseError leaves unshown, gives an empty error.
                        updateState(
                            currentForm?.copy(
                                isButtonLoading = false,
                                reviewError = error.toResponseError()?.alertError?.message.orEmpty(),
                            ) ?: state.value
                        )
                    }
                }
            }

            ProductReviewBeggarEvent.SkipReview -> {
                viewModelScope.launch {
                    val formState = state.value as? ProductReviewBeggarViewState.ReviewForm ?: return@launch
                    // The result of this call is not used. Once it returns, the update event is
                    // sent and the dialog closes without showing a thank-you screen.
                    userReviewsRepository.getReviewById(formState.item.id.orEmpty())
                    EventBus.send(GlobalEvent.ItemsForReviewUpdated(route.openingSourceKey))
                    CommonNavigator.navigateBack()
                }
            }
        }
    }

    private fun isFormValid(
        rating: Int,
        text: String,
        name: String,
        hasName: Boolean,
    ): Boolean {
        // The length counts the raw text, spaces included, so a text of 9 characters with rating 4
        // still leaves the button disabled. The rating must be above 0, and the name must be
        // non-blank unless hasName is true.
        val textValid = text.length >= 10
        val nameValid = hasName || name.isNotBlank()
        return rating > 0 && textValid && nameValid
    }
}
