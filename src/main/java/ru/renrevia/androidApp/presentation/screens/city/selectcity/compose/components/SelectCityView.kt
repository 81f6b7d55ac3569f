/*
 * Renders the city selection list from a SelectCityViewState and turns taps into
 * SelectCityScreenViewEvent values passed to obtainEvent. A full-size scrolling column shows the
 * location row first, then one row per state item, picked by the item's type and kept in list
 * order, then a bottom gap. Apart from scroll position, the view keeps no state of its own, so
 * every change comes from a new viewState.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.city.selectcity.SelectCityViewState

/**
 * @param obtainEvent событие
 * @param viewState стейт выбора городов
 */
@Composable
fun SelectCityView(
    viewState: SelectCityViewState,
    obtainEvent: (SelectCityScreenViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.screenBackground)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The location row's click emits SelectCityOtherCitiesClick, and its availability flag
        // comes straight from state.
        FindCityByLocation(viewState.isLocationAvailable, { obtainEvent(SelectCityOtherCitiesClick) })
        for (item in viewState.items) {
            when (item) {
                is SelectCityItem.City -> {
                    // City rows get selectedCityName and isAutoDest from state, and a tap sends
                    // that city's cityId and cityName as SelectCityItemClick.
                    CityItemView(
                        item,
                        viewState.selectedCityName,
                        viewState.isAutoDest,
                    ) { city ->
                        obtainEvent(SelectCityItemClick(city.cityId, city.cityName))
                    }
                }
                is SelectCityItem.NoAutoDestInCity -> {
                    // No callback is passed, so this item type emits no event from this screen.
                    NoAutoDestCityView(item, viewState.isAutoDest)
                }
                is SelectCityItem.NearestCityWithAutoDest -> {
                    NearestCityWithAutoDestView(item, viewState.isAutoDest) {
                        obtainEvent(AutoDestNearestCityClick)
                    }
                }
            }
        }
        // A fixed 32dp gap keeps the last item from ending flush with the bottom of the scroll
        // area.
        Spacer(Modifier.height(32.dp))
    }
}
