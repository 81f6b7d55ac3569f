/*
 * Draws one city heading row: a gray location icon followed by the city name, both faded together
 * to half opacity when disabled is true.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.subview

import androidx.compose.animation.core.animateFloatAsState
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
import ru.renrevia.androidApp.R as resR
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AutoDestCityItem(disabled: Boolean, cityName: String) {
    // Animates between 1 and 0.5 instead of jumping, and feeds both the icon tint and the text
    // color so the whole row fades as one.
    val contentAlpha: Float by animateFloatAsState(
        targetValue = if (disabled) 0.5f else 1f,
    )

    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = resR.drawable.ic_location_gray),
            contentDescription = "City",
            tint = RenreviaTheme.colors.accent.copy(alpha = contentAlpha)
        )

        // weight(1f) gives the name all width left after the icon, so a long name wraps within the
        // row.
        Text(
            text = cityName,
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f),
            color = RenreviaTheme.colors.textHeader.copy(alpha = contentAlpha),
            style = RenreviaTheme.typography.title
        )
    }
}
