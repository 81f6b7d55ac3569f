/*
 * Loads the weekend entries from the cart repository once, when the view model is created, and
 * publishes them to the screen state through setState. The work runs in viewModelScope, so it
 * stops if the view model is cleared first.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.domain.cart.weekends.WeekendsScreenAction
import ru.renrevia.domain.cart.weekends.WeekendsScreenEvent
import ru.renrevia.feature.weekends.domain.model.WeekendsViewState
import ru.renrevia.feature.core.domain.model.WeekendModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Loading stays true until getAndRemoveWeekendsInfo returns a non-empty result; on the empty path the screen
 * navigates up without ever clearing it.
 */
class WeekendsViewModel : BaseSharedViewModel<WeekendsViewState, WeekendsScreenAction, WeekendsScreenEvent>(
    initialState = WeekendsViewState(isLoading = true, weekends = emptyList())
) {

    private val cartRepository = Inject.instance<ICartRepository>()

    init {
        viewModelScope.launch {
            // The result is nullable, and both null and an empty list take the navigate-back
            // branch.
            val hasGoods = cartRepository.getAndRemoveWeekendsInfo()
            if (!hasGoods.isNullOrEmpty()) {
                // The loading flag and the list change in one state update, so the screen never
                // shows loading switched off with an empty list.
                setState { copy(isLoading = false, weekends = hasGoods) }
            } else {
                // Nothing to show: leave the screen after a short pause
                delay(2_000)
                // If the view model is cleared during the delay, viewModelScope cancellation stops
                // the coroutine there and navigateBack is never called.
                CommonNavigator.navigateBack()
            }
        }
    }

    companion object {
        /**
         * Holds five fixed entries, all with empty text, of which only the first two have
         * isWeekend set. The init block does not read this list.
         */
        val weekends = listOf(
            WeekendModel(
                text = "",
                date = "2025-08-06T10:40:23Z",
                isWeekend = true
            ),
            WeekendModel(
                text = "",
                date = "2025-08-07T10:40:23Z",
                isWeekend = true
            ),
            WeekendModel(
                text = "",
                date = "2025-08-09T10:40:23Z",
                isWeekend = false
            ),
            WeekendModel(
                text = "",
                date = "2025-08-10T10:40:23Z",
                isWeekend = false
            ),
            WeekendModel(
                text = "",
                date = "2025-08-11T10:40:23Z",
                isWeekend = false
            ),
        )
    }
}
