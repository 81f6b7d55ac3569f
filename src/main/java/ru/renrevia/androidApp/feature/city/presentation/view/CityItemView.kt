/*
 * Renders one selectable city row: a placeholder icon, then the city name and its region if
 * present, inside a FlowRow so long text wraps onto another line. The isDisabled flag drives one
 * animated alpha that fades the icon and both texts to half opacity. It also sets the enabled flag
 * on the row's click handling. When the row is enabled, a tap passes the row's CityModel to
 * onCityClick.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.city.domain.model.SelectCityItem
import ru.renrevia.feature.core.domain.model.CityModel

@Composable
internal fun CityItem(
    city: SelectCityItem.City,
    isDisabled: Boolean,
    onCityClick: (CityModel) -> Unit
) {
    // The alpha animates between 1 and 0.5 instead of jumping, so toggling isDisabled fades the
    // row. The same value is applied to the icon tint and to both text colours, so everything dims
    // together.
    val alpha by animateFloatAsState(
        targetValue = if (isDisabled) .5f else 1f,
        label = "Color animation alpha"
    )

    // The outer Row and the inner FlowRow each attach the same click lambda with enabled =
    // !isDisabled, so the tap behaviour depends only on isDisabled.
    Row(
        modifier = Modifier
            .padding(horizontal = 11.dp)
            .padding(top = 24.dp)
            .fillMaxWidth()
            .clickableEnabled(enabled = !isDisabled) { onCityClick(city.city) },
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.placeholder),
            contentDescription = "City",
            tint = RenreviaTheme.colors.textGrey.copy(alpha),
        )
        FlowRow(
            modifier = Modifier
                .padding(start = 6.dp)
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
                .clickableEnabled(enabled = !isDisabled) { onCityClick(city.city) },
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The name uses the bold style and the region the regular body style, with the same
            // green colour, so the name stands out.
            Text(
                text = city.city.name,
                color = RenreviaTheme.colors.textGreen
                    .copy(alpha = alpha),
                style = RenreviaTheme.typography.body12Bold,
            )
            // The region is optional. When it is empty, only the name is shown.
            city.city.state.takeIf { it.isNotEmpty() }?.let { state ->
                Text(
                    text = state,
                    color = RenreviaTheme.colors.textGreen
                        .copy(alpha = alpha),
                    style = RenreviaTheme.typography.body,
                )
            }
        }
    }
}
