/*
 * Renders a city-picker entry for a SelectCityItem.NoAutoDestInCity city: a header row with a geo
 * icon and the city name, followed by an indented message block. Unlike the nearest-city row, it
 * has no click handler and no disabled styling. The block always shows the pharmacy_not_near text
 * and adds the pharmacy_have_delivery text only when the city lists nearby cities.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.city.domain.model.SelectCityItem

@Composable
fun NoAutoDestCityView(city: SelectCityItem.NoAutoDestInCity) {
    val model = city.city
    Column(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 11.dp)
                .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Icon(
                painterResource(R.drawable.geo),
                "City",
                tint = RenreviaTheme.colors.icon,
            )
            // fillMaxWidth lets the name use the rest of the row beside the icon.
            FlowRow(
                modifier = Modifier.padding(start = 6.dp).align(Alignment.CenterVertically).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = model.name,
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.bodyLarge,
                )
            }
        }
        // A start padding of 21dp indents the messages under the header row, and a top padding of
        // 8dp separates them from it.
        Column(
            modifier = Modifier.padding(start = 21.dp, top = 8.dp).fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.pharmacy_not_near),
                style = RenreviaTheme.typography.bodyLarge,
                color = RenreviaTheme.colors.text,
            )
            // With an empty nearCities list only the not-near message appears. Otherwise the
            // delivery line is added below it with a 2dp gap.
            if (model.nearCities.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.pharmacy_have_delivery),
                    modifier = Modifier.padding(top = 2.dp),
                    style = RenreviaTheme.typography.bodyLarge,
                    color = RenreviaTheme.colors.text,
                )
            }
        }
    }
}
