/*
 * Draws a city title as a filled rounded chip that reports a tap through onClick.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * A city name in a pill, as the chips of the city lists; the whole chip takes the tap.
 */
@Composable
internal fun CityChip(
    title: String,
    onClick: () -> Unit
) {
    // Modifier order sets the look. The clip comes first, so the background fills a pill shape.
    // The padding comes after the click handler and the background, so the padded area is both
    // tappable and filled.
    Text(
        text = title,
        modifier = Modifier
            .clip(RoundedCornerShape(72.dp))
            .clickableEnabled(onClick = { onClick() })
            .background(RenreviaTheme.colors.buttonUsualTagBackground)
            .padding(horizontal = 8.dp, vertical = 7.dp),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.body
    )
}
