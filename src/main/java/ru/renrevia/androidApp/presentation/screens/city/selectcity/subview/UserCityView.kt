/*
 * Draws the user's selected city as a card header: a caption, a map pin beside one chip with the
 * city name, and a divider, with a 12 dp strip underneath that fades the card colour away. The
 * only input is cityModel. When its name is empty, a localized placeholder string is shown
 * instead. All colours and the text style come from RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.city.selectcity.UserSelectedCityModel

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun UserCity(
    cityModel: UserSelectedCityModel
) {
    // Fades the card colour out below the block
    val color = Brush.verticalGradient(
        listOf(
            RenreviaTheme.colors.card,
            RenreviaTheme.colors.card.copy(alpha = .5f),
            RenreviaTheme.colors.card.copy(alpha = .1f)
        )
    )
    // The outer column stacks the opaque card block above the fading strip, so the two read as one
    // surface.
    Column(modifier = Modifier.fillMaxWidth()) {
        // background comes before padding in the chain, so the 12 dp top gap is also filled with
        // the card colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(RenreviaTheme.colors.card)
                .padding(top = 12.dp)
        ) {
            Text(
                text = stringResource(id = R.string.txt_yor_city),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_map_pin),
                    contentDescription = "User selected city"
                )
                FlowRow(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    // Only an empty name switches to the placeholder, so a name of " " is still
                    // shown as a chip.
                    if (cityModel.name.isNotEmpty()) {
                        CityChip(
                            title = cityModel.name
                        ) { }
                    } else {
                        CityChip(
                            title = stringResource(id = R.string.txt_not_defined)
                        ) { }
                    }
                }
            }
            Spacer(modifier = Modifier.height(13.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.divider
            )
        }
        // The three gradient stops are spread evenly over the 12 dp height, so alpha runs 1 at the
        // top, 0.5 at 6 dp and 0.1 at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(brush = color)
        )
    }
}
