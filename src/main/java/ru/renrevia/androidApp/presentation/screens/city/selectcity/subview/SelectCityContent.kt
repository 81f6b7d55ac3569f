package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.runtime.Composable

import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState

/**
 * The body under the header: the placeholder while loading, the empty view when the search found no
 * city, else the city list (as the live select-city screen).
 */
@Composable
fun SelectCityContent(
    isLoading: Boolean,
    state: SelectCityViewState,
    obtainEvent: (SelectCityScreenEvent) -> Unit
) {
    when {
        isLoading -> SelectCityViewPlaceholder()
        state.cityItems.isEmpty() -> renderEmptyCities(state, obtainEvent)
        else -> SelectCityView(state, obtainEvent)
    }
}
