/*
 * Draws the city row in the profile card: an icon, an 8.dp gap, then a slot that cross-fades
 * between a loading indicator and the city name. The whole row calls onCityClick when tapped, in
 * either state.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun CityMenuItem(city : String,
                 isSelected: Boolean,
                 onCityClick: () -> Unit) {
    // clickableEnabled is chained after both paddings, so only the area inside the 26.dp top and
    // 16.dp side insets responds to taps.
    Row(
        modifier = Modifier
            .padding(top = 26.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth().clickableEnabled({ onCityClick() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_city),
            contentDescription = "City menu icon"
        )
        Spacer(modifier = Modifier.width(8.dp))

        // The weighted Box stacks both AnimatedVisibility blocks in one slot, and their opposite
        // conditions mean only one is shown once a fade ends. The fully qualified call selects the
        // plain AnimatedVisibility rather than the RowScope extension that the enclosing Row would
        // otherwise supply.
        Box(modifier = Modifier.weight(1f)) {
            androidx.compose.animation.AnimatedVisibility(
                visible = isSelected,
                enter = fadeIn(),
                exit = fadeOut()) {
                LoadingIndicator()
            }

            androidx.compose.animation.AnimatedVisibility(
                visible = !isSelected,
                enter = fadeIn(),
                exit = fadeOut()) {
                Text(
                    text = city,
                    style = RenreviaTheme.typography.body1Bold,
                    color = RenreviaTheme.colors.contentPrimary
                )
            }
        }
    }
}
