/*
 * Draws one tappable city row: the city name, an optional state line, and a check icon at the
 * trailing edge. isSelected drives the animated colours and whether the row is clickable, while
 * the check icon is decided separately by comparing the city's id with selectedId. A tap hands the
 * row's CityModel to onCityClick.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.city.selectcity.SelectCityItem
import ru.renrevia.domain.core.models.CityModel

@Composable
fun CityItemView(
    item: SelectCityItem.City,
    selectedId: String?,
    isSelected: Boolean,
    onCityClick: (CityModel) -> Unit
) {

    // Both colours animate on a change of isSelected, so toggling selection fades the text between
    // primary and the secondary or tertiary colour rather than jumping.
    val textColor by animateColorAsState(
        targetValue = if (isSelected) RenreviaTheme.colors.primary else RenreviaTheme.colors.textSecondary,
        label = "City text color"
    )

    val stateColor by animateColorAsState(
        targetValue = if (isSelected) RenreviaTheme.colors.primary else RenreviaTheme.colors.textTertiary,
        label = "City text color"
    )

    val city = item.model

    // The click handling gets isSelected.not(), so a row already marked selected is passed false.
    val clickModifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .clickableItem(isSelected.not()) { onCityClick(city) }

    Row(
        modifier = clickModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = city.name,
            color = textColor,
            style = RenreviaTheme.typography.titleMedium,
        )

        // The state line is skipped when it equals the name; for example, name "A" with state "A"
        // shows only "A", while name "A" with state "B" adds a second, ellipsised text.
        if (city.state != city.name) {
            Text(
                text = stringResource(R.string.select_city_item_city_state, city.state),
                color = stateColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography.bodySmall,
            )
        }
        // The weighted spacer takes the free width, pushing the check icon to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // Independent of isSelected: when selectedId is null, the icon appears only if city.id is
        // also null.
        if (city.id == selectedId) {
            Icon(
                painter = painterResource(R.drawable.ic_check_circle),
                contentDescription = "City selected",
                modifier = Modifier
                    .padding(start = 6.dp),
                tint = RenreviaTheme.colors.accent
            )
        }
    }
}
