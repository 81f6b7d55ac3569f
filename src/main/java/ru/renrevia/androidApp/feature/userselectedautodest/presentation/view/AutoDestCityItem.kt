/*
 * Draws a single row with a tinted icon followed by a city name, padded 16 dp from the top and
 * sides. One animated alpha, 0.5 when disabled and 1 otherwise, is applied to both the icon tint
 * and the text color, so the whole row fades as one.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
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
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AutoDestCityItem(disabled: Boolean, cityName: String) {
    // Animating between the two opacity levels makes a change to disabled show as a fade instead
    // of a jump.
    val alpha by animateFloatAsState(
        if (disabled) 0.5f else 1f
    )
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(2131231236),
            contentDescription = "City",
            tint = RenreviaTheme.colors.accent.copy(alpha = alpha)
        )
        // Weight 1 lets the name take all the row width left over after the icon.
        Text(
            modifier = Modifier.padding(start = 4.dp).weight(1f),
            text = cityName,
            color = RenreviaTheme.colors.textPrimary.copy(alpha = alpha),
            style = RenreviaTheme.typography.titleStyle
        )
    }
}
