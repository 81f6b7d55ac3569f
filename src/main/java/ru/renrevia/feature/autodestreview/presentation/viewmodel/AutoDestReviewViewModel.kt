/*
 * Drives a screen for writing a new review of an auto-dest entry, or editing an existing one,
 * where the entry is picked by the route. At creation it picks new or edit mode and seeds the
 * rating from the route. It then loads the user's name and the entry's address in two separate
 * coroutines. Name, text and rating live in three mutable flows, and a combined collector copies
 * them into the view state and recomputes whether the submit button is enabled. Screen events
 * either update those flows or submit the review; a submit navigates back whether the request
 * succeeded or not.
 */
package ru.renrevia.feature.autodestreview.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.autodestreview.domain.model.AutoDestRate
import ru.renrevia.feature.autodestreview.domain.model.AutoDestReviewScreenAction
import ru.renrevia.feature.autodestreview.domain.model.AutoDestReviewScreenEvent
import ru.renrevia.feature.autodestreview.domain.model.AutoDestReviewViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.productreview.domain.model.ReviewState
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state shows an empty review even though reviewTextFlow may be seeded from the route;
 * the combined collector below overwrites it on its first emission.
 */
class AutoDestReviewViewModel(
    private val route: Route.PharmacyReview,
    private val reviewRepository: IAutoDestReviewRepository,
    private val autoDestRepository: IAutoDestRepository,
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<AutoDestReviewViewState, AutoDestReviewScreenAction, AutoDestReviewScreenEvent>(
    AutoDestReviewViewState(
        isLoading = true,
        address = null,
        userName = "",
        autoDestRate = AutoDestRate.None,
        review = "",
        state = ReviewState.NewReview,
        isButtonEnabled = false,
        isButtonLoading = false
    )
) {

    /**
     * Starts empty and is filled from local preferences, so the button stays disabled until then,
     * because the enable rule needs a non-empty name.
     */
    val userNameFlow = MutableStateFlow("")
    /**
     * Seeded with the route's existing text so an edit starts from the old review; a null text
     * becomes an empty string.
     */
    val reviewTextFlow = MutableStateFlow(route.textReview ?: "")
    val rateFlow = MutableStateFlow(AutoDestRate.None)


    init {
        // Edit mode needs a non-null, non-empty reviewId; an empty string yields NewReview.
        updateState {
            copy(
                state = if (route.reviewId.isNullOrEmpty().not()) ReviewState.EditReview else ReviewState.NewReview
            )
        }
        rateFlow.update {
            when {
                route.rating == 0 -> AutoDestRate.None
                // Ratings 1–2 map to Dislike. Any other non-zero value, including 3 or a negative
                // number, maps to Like.
                route.rating in (1..2) -> AutoDestRate.Dislike
                else -> AutoDestRate.Like
            }
        }
        // isLoading clears only after preferences arrive; a null fio becomes an empty name.
        viewModelScope.launch {
            val userPreferences = profileRepository.getLocalUserPreferences()
            updateState { copy(
                isLoading = false
            ) }
            userNameFlow.update {
                userPreferences.fio ?: ""
            }
        }
        viewModelScope.launch {
            // A failed lookup becomes a null address through getOrNull, with no error banner.
            val res = autoDestRepository.getAutoDestById(route.autoDestId).getOrNull()
            updateState { copy(
                address = res?.address
            ) }
        }
        viewModelScope.launch {
            // Each flow here is a StateFlow with an initial value, so combine emits at once. The
            // transform updates state as a side effect, and the empty collect keeps it running for
            // the scope's lifetime.
            combine(
                userNameFlow,
                reviewTextFlow,
                rateFlow,
            ) {
                // Enabled needs a name, a chosen rate, and a change from the route's original text
                // or rating. Example: route rating 4 with text "ok" gives the baseline Like, so
                // leaving both unchanged disables the button and switching to Dislike enables it.
                // For a new review textReview is null, so any text differs and a named, rated
                // review is enabled even with empty text.
                userName,
                reviewText,
                rate,
                ->
                val isEnabled = userName.isNotEmpty()
                        && rate != AutoDestRate.None
                        && (reviewText != route.textReview || rate != when {
                    // This baseline repeats the init mapping of route.rating and must stay
                    // identical to it.
                    route.rating == 0 -> AutoDestRate.None
                    route.rating in (1..2) -> AutoDestRate.Dislike
                    else -> AutoDestRate.Like
                })
                updateState {
                    copy(
                        isButtonEnabled = isEnabled,
                        userName = userName,
                        autoDestRate = rate,
                        review = reviewText
                    )
                }
            }.collect()
        }
    }

    override fun onEvent(event: AutoDestReviewScreenEvent) {
        when (event) {
            AutoDestReviewScreenEvent.EditReview -> {
                viewModelScope.launch {
                    updateState {
                        copy(
                            isButtonLoading = true,
                        )
                    }
                    // Rates are sent as 0, 1 or 5, and a null reviewId is sent as an empty string.
                    // The text is space-collapsed only here, while the name is collapsed on each
                    // change.
                    val result = reviewRepository.editReview(
                        reviewId = route.reviewId.orEmpty(),
                        userName = userNameFlow.value,
                        rating = when (rateFlow.value) {
                            AutoDestRate.None -> 0
                            AutoDestRate.Dislike -> 1
                            AutoDestRate.Like -> 5
                        },
                        text = reviewTextFlow.value.collapseSpaces()
                    )
                    // The banner and the back navigation run on failure too; only the global event
                    // depends on success. isButtonLoading resets after navigation.
                    showErrorBanner(result)
                    result.onSuccess {
                        EventBus.send(GlobalEvent.ReviewEdited(route.openingSourceKey, ReviewType.AutoDest))
                    }
                    CommonNavigator.navigateBack()
                    updateState {
                        copy(
                            isButtonLoading = false,
                        )
                    }
                }
            }

            AutoDestReviewScreenEvent.SaveReview -> {
                viewModelScope.launch {
                    updateState {
                        copy(
                            isButtonLoading = true,
                        )
                    }
                    val result = reviewRepository.saveReview(
                        autoDestId = route.autoDestId,
                        rating = when (rateFlow.value) {
                            AutoDestRate.None -> 0
                            AutoDestRate.Dislike -> 1
                            AutoDestRate.Like -> 5
                        },
                        text = reviewTextFlow.value.collapseSpaces(),
                        userName = userNameFlow.value
                    )
                    showErrorBanner(result)
                    result.onSuccess {
                        // A review started at app launch sends a separate event without the
                        // opening source key.
                        EventBus.send(
                            if (route.isStartAppReview) GlobalEvent.StartAppReviewSaved
                            else GlobalEvent.ReviewSaved(route.openingSourceKey)
                        )
                    }
                    CommonNavigator.navigateBack()
                    updateState {
                        copy(
                            isButtonLoading = false,
                        )
                    }
                }
            }

            is AutoDestReviewScreenEvent.RateChanged -> {
                // Rate and text are stored exactly as received; the combined collector reacts to
                // each change.
                rateFlow.update {
                    event.rate
                }
            }

            is AutoDestReviewScreenEvent.ReviewChanged -> {
                reviewTextFlow.update {
                    event.review
                }
            }

            is AutoDestReviewScreenEvent.UserNameChanged -> {
                userNameFlow.update {
                    event.userName.collapseSpaces()
                }
            }

            // In the app-launch flow, closing first posts a rejection for this entry; its result
            // is ignored and navigation back happens regardless.
            AutoDestReviewScreenEvent.CloseDialog -> {
                if (route.isStartAppReview) {
                    viewModelScope.launch {
                        autoDestRepository.postAutoDestReviewReject(route.autoDestId)
                        CommonNavigator.navigateBack()
                    }
                } else {
                    CommonNavigator.navigateBack()
                }
            }
        }
    }

}
