/*
 * Draws one city row of the city-selection list: a leading icon and the city label, both dimmed by
 * an animated alpha when this row is the selected one. A tap on the row or on its label passes the
 * item's CityModel to onCityClick. Selection is held by the caller and arrives as isSelected.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.CityModel

@Composable
fun renderCityItem(
    item: SelectCityItem.City,
    isSelected: Boolean,
    onCityClick: (CityModel) -> Unit,
) {
    // The animation starts at the first target, then moves between 1.0 and 0.5 whenever isSelected
    // flips, so a newly selected row fades to half opacity instead of jumping. Reading value below
    // recomposes on each animation frame.
    val alphaFactor = animateFloatAsState(
        targetValue = if (isSelected) 0.5f
                      else            1.0f,
        label = "Color animation alpha",
    )
    val model = item.model
    Row(
        modifier = Modifier
            .padding(horizontal = 11.dp)
            .padding(top = 24.dp)
            .fillMaxWidth()
            .clickableEnabled(!isSelected) {
                onCityClick(model)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(2131231265),
            contentDescription = "City",
            tint = RenreviaTheme.colors.iconTint.copy(alpha = alphaFactor.value),
        )
        FlowRow(
            modifier = Modifier
                .padding(start = 6.dp)
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
                .clickableEnabled(!isSelected) {
                    onCityClick(item.model)
                },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // An empty state (the region) shows the name alone. Otherwise the name and region are
            // joined, e.g. name "A", region "B" gives "A, B".
            Text(
                text = if (model.state.isNullOrEmpty()) "${model.name}"
                       else                                  "${model.name}, ${model.state}",
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.accent.copy(alpha = alphaFactor.value),
            )
        }
    }
}
