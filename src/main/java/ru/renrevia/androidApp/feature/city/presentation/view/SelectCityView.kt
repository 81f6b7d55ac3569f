/*
 * Renders the city-selection list as a lazily composed column, choosing a row view for each kind
 * of SelectCityItem. Taps on a selectable row become one OnCityClick event that carries only the
 * city id. The City and NearestCityWithAutoDest branches both feed the same onItemClick callback,
 * so the caller handles a tap the same way whichever row type was tapped. The autoDest flag is
 * passed unchanged to both of those row views.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.city.domain.model.SelectCityItem
import ru.renrevia.feature.city.domain.model.SelectCityScreenEvent
import ru.renrevia.feature.city.domain.model.UserSelectedCityModel
import ru.renrevia.feature.core.domain.model.CityModel
import ru.renrevia.feature.core.domain.model.NearCityModel

@Composable
fun SelectCityView(
    list: List<SelectCityItem>,
    model: UserSelectedCityModel,
    autoDest: Boolean,
    onItemClick: (event: SelectCityScreenEvent.OnCityClick) -> Unit
) {
    // The top padding comes before background, so the 106.dp strip above the list is not painted.
    // The horizontal padding comes after it, so the rows are inset inside the coloured area.
    LazyColumn(
        modifier = Modifier
            .padding(top = 106.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp)
            .testTag("select_city_list_container"),
        contentPadding = PaddingValues(bottom = 32.dp)
    ) {
        items(list) { item ->
            when (item) {
                is SelectCityItem.City -> {
                    // Remembered per row and keyed on onItemClick, so CityItem gets the same
                    // lambda across recompositions until the caller passes a new callback. The
                    // lambda keeps only the clicked CityModel's id.
                    val onCityClick: (CityModel) -> Unit = remember(onItemClick) {
                        { city ->
                            onItemClick(SelectCityScreenEvent.OnCityClick(city.id))
                        }
                    }
                    CityItem(item, autoDest, onCityClick)
                }
                is SelectCityItem.NoAutoDestInCity -> NoAutoDestCityView(item)

                is SelectCityItem.NearestCityWithAutoDest -> {
                    // Same mapping as the City branch but for NearCityModel, so a nearest-city tap
                    // reaches the caller as an ordinary OnCityClick with that city's id.
                    val onNearCityClick: (NearCityModel) -> Unit =
                        remember(onItemClick) {
                            { city ->
                                onItemClick(SelectCityScreenEvent.OnCityClick(city.id))
                            }
                        }
                    NearestCityWithAutoDestView(item, autoDest, onNearCityClick)
                }
            }
        }
    }
}
