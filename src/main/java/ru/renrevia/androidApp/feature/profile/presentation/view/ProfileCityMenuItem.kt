/*
 * Shows the chosen city as a tappable row: a location icon followed by a slot that cross-fades
 * between a loader while loading and the city name otherwise. isLoading only switches what the
 * slot shows; it is not passed to the click modifier, so the row still calls onClick while
 * loading.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ProfileCityMenuItem(
    cityName: String,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Both paddings are applied before clickableEnabled, so the 26.dp top gap and the 16.dp side
    // insets are outside the tap area.
    Row(
        modifier = Modifier
            .padding(top = 26.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableEnabled(
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = "City menu icon"
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) lets the slot take the width left after the icon and spacer. Both animated
        // children share one Box, so during a switch they overlap and fade in place instead of
        // stacking.
        Box(modifier = Modifier.weight(1f)) {
            androidx.compose.animation.AnimatedVisibility(
                visible = isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                RenreviaLoader(
                    modifier = Modifier.size(32.dp),
                    strokeWidth = 2.dp
                )
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = !isLoading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // maxLines = 2 caps long city names at two lines, so the row height stays bounded.
                Text(
                    text = cityName,
                    style = RenreviaTheme.typography.title.copy(
                        textAlign = TextAlign.Start
                    ),
                    maxLines = 2
                )
            }
        }
    }
}
