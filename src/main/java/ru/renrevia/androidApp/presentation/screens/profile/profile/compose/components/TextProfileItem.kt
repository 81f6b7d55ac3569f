/*
 * Draws a single text-only profile menu row that sends taps to onClick. The paddings come before
 * clickableEnabled, so the 18dp top and 16dp side margins lie outside the clickable area. The
 * enabled argument is fixed to true, so this row has no disabled state.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * Used for display text profile options
 * @param [text] A text to display
 * @param [onClick] Handles click event
 */
@Composable
internal fun TextProfileItem(
    text: String,
    onClick: () -> Unit
) {
    Text(
        modifier = Modifier
            .padding(top = 18.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickableEnabled(true, onClick),
        color = RenreviaTheme.colors.primaryText,
        style = RenreviaTheme.typography.bodyStyle,
        text = text
    )
}
