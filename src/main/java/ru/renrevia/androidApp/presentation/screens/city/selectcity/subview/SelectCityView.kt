/*
 * Shows the city list as a lazy column, choosing a row composable for each SelectCityItem by its
 * subtype. Clicks on plain city rows and on nearest-city rows become
 * SelectCityScreenEvent.OnCityClick carrying the clicked city's id, which is passed to
 * obtainEvent. Rows of the NoAutoDestInCity kind get no click handler and so send no events.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.city.selectcity.SelectCityScreenEvent
import ru.renrevia.domain.city.selectcity.SelectCityViewState

/**
 * contentPadding adds 32dp after the last item inside the scrolling area, so the list ends with
 * that much empty space when scrolled to the bottom.
 */
@Composable
fun SelectCityView(
    viewState: SelectCityViewState,
    obtainEvent: (SelectCityScreenEvent) -> Unit
) = LazyColumn(
    modifier = Modifier
        .padding(top = 106.dp)
        .fillMaxSize()
        .background(color = RenreviaTheme.colors.background,shape =  RectangleShape)
        .padding(horizontal = 16.dp)
        .testTag("select_city_list_container"),
    contentPadding = PaddingValues(bottom = 32.dp),
) {
    // Both clickable row kinds receive the screen-wide isUpdateCityLoading flag as isSelected, so
    // every such row gets the same value at any one time.
    items(viewState.cityItems) { item ->
        when (item) {
            is SelectCityItem.City -> renderCityItem(
                item = item,
                isSelected = viewState.isUpdateCityLoading,
                onCityClick = { selectedCity ->
                    obtainEvent(SelectCityScreenEvent.OnCityClick(id = selectedCity.id))
                }
            )

            is SelectCityItem.NoAutoDestInCity -> NoAutoDestCityItem(item)

            is SelectCityItem.NearestCityWithAutoDest -> {
                NearestCityWithAutoDestItem(
                    item = item,
                    isSelected = viewState.isUpdateCityLoading,
                    onCityClick = { selectedCity ->
                        obtainEvent(SelectCityScreenEvent.OnCityClick(id = selectedCity.id))
                    }
                )
            }
        }
    }
}
