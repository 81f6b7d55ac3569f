/*
 * Draws a tappable row that starts finding the user's city from their location: a location icon, a
 * label and, while a lookup runs, a small spinner. The same cityLoading flag shows the spinner and
 * sets the click to enabled = !cityLoading, so the two states change together. Test tags on the
 * row and the spinner let UI tests find them and check the loading state.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
internal fun FindCityByLocation(cityLoading: Boolean, onLocationClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .clickableEnabled(enabled = !cityLoading) { onLocationClick() }
            .testTag("select_city_find_by_location"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.location), contentDescription = "Find my location")
        Spacer(modifier = Modifier.width(6.dp))
        // weight(1f, fill = true) gives the label all the width left after the icon, the 6dp
        // spacer and the spinner. This pushes the spinner to the right edge and lets a long label
        // wrap instead of crowding the spinner out.
        Text(
            text = stringResource(R.string.find_city_by_location),
            modifier = Modifier.weight(1f, true),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.body,
        )
        // The spinner is 18dp wide with a 2dp stroke and uses the label's accent colour. It is
        // present only while loading, so the label takes the full width otherwise.
        if (cityLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(18.dp)
                    .testTag("select_city_find_by_location_progress"),
                color = RenreviaTheme.colors.textAccent,
                strokeWidth = 2.dp
            )
        }
    }
}
