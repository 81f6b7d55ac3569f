/*
 * Shows a city that has no auto destination. The header uses the same icon-plus-tags layout as the
 * nearest-city row, but here it is static: there is no selection, no animation and no click, and
 * the icon uses the secondary tint. Below the header, indented, a fixed message is always shown. A
 * second line about nearby cities appears only when the model's nearCities list is non-empty, and
 * this composable renders only that hint, not the cities themselves.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.city.selectcity.SelectCityItem

@Composable
fun NoAutoDestCityItem(
    item: SelectCityItem.NoAutoDestInCity
) {
    val model = item.model
    // The 16dp top and 11dp horizontal padding match the nearest-city row. The outer Column stacks
    // the tag header above the message block.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 11.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_location),
                contentDescription = "City",
                tint = RenreviaTheme.colors.iconSecondary
            )
            // This FlowRow uses fillMaxWidth instead of weight because no trailing label shares
            // the row, so the tags can use all the width after the icon.
            FlowRow(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = 3.dp),
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
            ) {
                RuButton(
                    model.name,
                    borderColor = Color.Transparent,
                    titleColor = RenreviaTheme.colors.primary,
                    backgroundColor = RenreviaTheme.colors.buttonUsualTagBackground,
                    canProcessing = false
                )
                // If the state string is empty, the second tag is skipped and only the name tag
                // remains.
                if (model.state.isNotEmpty()) {
                    RuButton(
                        model.state,
                        borderColor = Color.Transparent,
                        titleColor = RenreviaTheme.colors.secondary,
                        textModifier = Modifier.fillMaxWidth(),
                        canProcessing = false
                    )
                }
            }
        }
        // The message block starts 21dp in from the row's start and 8dp below the tag header, and
        // its texts stack top to bottom.
        Column(
            modifier = Modifier
                .padding(start = 21.dp, top = 8.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // This line is shown for every item of this kind, whatever the contents of nearCities.
            Text(
                text = stringResource(R.string.select_city_no_auto_dest),
                color = RenreviaTheme.colors.secondary,
                style = RenreviaTheme.typography.body
            )
            // The hint about nearby cities depends only on whether the list has any entries, not
            // on how many it has.
            if (model.nearCities.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.select_city_near_cities),
                    modifier = Modifier.padding(top = 2.dp),
                    color = RenreviaTheme.colors.secondary,
                    style = RenreviaTheme.typography.body
                )
            }
        }
    }
}
