/*
 * Draws a non-clickable entry for a city with no auto destination: its name, its state, a fixed
 * not-serviced notice and a near-cities heading. Colours animate with selected in the same way as
 * the clickable entry: secondary when selected, and primary or tertiary otherwise.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.city.selectcity.SelectCityItem

@Composable
fun NoAutoDestCityView(
    item: SelectCityItem.NoAutoDestInCity,
    selected: Boolean
) {
    // Animates the name colour, so a change in selected fades between secondary and primary.
    val textColor = animateColorAsState(
        targetValue = if (selected) {
            RenreviaTheme.color.secondary
        } else {
            RenreviaTheme.color.primary
        },
        label = "City text color"
    )
    // Shared by the state, notice and heading lines, and tertiary when not selected.
    val distanceTextColor = animateColorAsState(
        targetValue = if (selected) {
            RenreviaTheme.color.secondary
        } else {
            RenreviaTheme.color.tertiary
        },
        label = "City text color"
    )
    // name, state and nearCities below all come from item.city.
    with(item.city) {
        Column(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = name,
                style = RenreviaTheme.text.body,
                color = textColor.value,
            )
            Spacer(modifier = Modifier.size(6.dp))
            Text(
                text = state,
                style = RenreviaTheme.text.small,
                color = distanceTextColor.value,
            )
            Spacer(modifier = Modifier.size(6.dp))
            // Shown unconditionally for this item type, whatever the city's data.
            Text(
                text = stringResource(id = R.string.city_is_not_serviced),
                style = RenreviaTheme.text.small,
                color = distanceTextColor.value,
            )
            // The heading appears only when the city has at least one near city, and this
            // composable draws only the heading, not the cities themselves. The larger 20dp gap
            // sets it apart from the notice above.
            if (this.nearCities.isNotEmpty()) {
                Spacer(modifier = Modifier.size(20.dp))
                Text(
                    text = stringResource(id = R.string.near_cities),
                    style = RenreviaTheme.text.small,
                    color = distanceTextColor.value,
                )
            }
        }
    }

}
