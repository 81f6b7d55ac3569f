/*
 * Draws one selectable entry for the city nearest the user. The name and an optional distance
 * share a row, the state sits underneath, and a tap sends the city back through onCityClick. The
 * selected flag controls both the animated text colours and whether the entry reacts to taps, so a
 * selected entry turns secondary and cannot be tapped again.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.NearCityModel

@Composable
fun NearestCityWithAutoDestView(
    item: SelectCityItem.NearestCityWithAutoDest,
    selected: Boolean,
    onCityClick: (NearCityModel) -> Unit
) {
    // Animates the name colour between secondary when selected and primary otherwise, so a change
    // in selection fades instead of jumping.
    val textColor = animateColorAsState(
        targetValue = if (selected) {
            RenreviaTheme.color.secondary
        } else {
            RenreviaTheme.color.primary
        },
        label = "City text color"
    )
    // The distance and state lines use the same animation, but fall back to tertiary instead of
    // primary when not selected.
    val distanceTextColor = animateColorAsState(
        targetValue = if (selected) {
            RenreviaTheme.color.secondary
        } else {
            RenreviaTheme.color.tertiary
        },
        label = "City text color"
    )
    // Inside this block, name, distance, state and this all refer to the nearest city model, not
    // to item.
    with(item.nearestCity) {
        Column(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
                .clickableEnabled(enabled = !selected) {
                    // this is the nearest city from the with block, matching the NearCityModel
                    // that onCityClick expects. The click is wired only while the entry is not
                    // selected.
                    onCityClick(this)
                },
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = name,
                    style = RenreviaTheme.text.body,
                    color = textColor.value,
                    modifier = Modifier
                        .weight(1f)
                )
                // A distance of zero or less hides the label. Otherwise the distance is divided by
                // 1000 before formatting, so 12000 is passed as 12.
                if (this.distance > 0) {
                    Text(
                        text = stringResource(id = R.string.nearest_city_distance_format,
                            distance / 1000),
                        style = RenreviaTheme.text.small,
                        color = distanceTextColor.value,
                        modifier = Modifier
                            .padding(start = 16.dp)
                    )
                }
            }
            Spacer(
                modifier = Modifier
                    .size(6.dp)
            )

            Text(
                text = state,
                style = RenreviaTheme.text.small,
                color = distanceTextColor.value,
            )
        }
    }
}
