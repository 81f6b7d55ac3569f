/*
 * Drives the weekends screen: on creation it asks the cart repository once for weekend info, then
 * either publishes it or leaves the screen. The result reaches the UI only through state, which
 * starts as loading with no weekends. If nothing comes back, the screen waits two seconds and
 * navigates back. The close event also navigates back through the shared navigator.
 */
package ru.renrevia.feature.weekends.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.core.domain.model.WeekendModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.weekends.domain.model.WeekendsScreenAction
import ru.renrevia.feature.weekends.domain.model.WeekendsScreenEvent
import ru.renrevia.feature.weekends.domain.model.WeekendsViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class WeekendsViewModel(
    private val cartRepository: ICartRepository,
) : BaseSharedViewModel<WeekendsViewState, WeekendsScreenAction, WeekendsScreenEvent>(
    WeekendsViewState(
        weekends = emptyList(),
        isLoading = true
    )
) {

    companion object {
        private val initialWeekends = listOf(
            WeekendModel("", "2025-08-06T10:40:23Z", true),
            WeekendModel("", "2025-08-07T10:40:23Z", true),
            WeekendModel("", "2025-08-09T10:40:23Z", false),
            WeekendModel("", "2025-08-10T10:40:23Z", false),
            WeekendModel("", "2025-08-11T10:40:23Z", false)
        )
    }

    /**
     * Runs in init, so the fetch begins as soon as the view model is built.
     */
    init {
        loadInitialInfo()
    }

    override fun onEvent(event: WeekendsScreenEvent) {
        when (event) {
            WeekendsScreenEvent.CloseClick -> CommonNavigator.navigateBack()
        }
    }

    private fun loadInitialInfo() = viewModelScope.launch {
        val weekends = cartRepository.getAndRemoveWeekendsInfo()
        // A null or empty list counts as no data; state stays loading during the delay and after
        // leaving.
        if (weekends == null || weekends.isEmpty()) {
            delay(2.seconds)
            CommonNavigator.navigateBack()
            return@launch
        }
        state.value = WeekendsViewState(false, weekends)
    }
}
