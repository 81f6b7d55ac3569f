/*
 * Draws one full-width row holding a caption-styled label and a themed Material switch. The switch
 * shows `checked` exactly as given and reports each toggle through `onCheckedChange` without
 * keeping state of its own, so the caller must pass the new value back into `checked` before the
 * switch moves.
 */
package ru.renrevia.androidApp.presentation.screens.settings.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NotificationSwitchItem(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .background(color = RenreviaTheme.colors.background, shape = RectangleShape),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.CenterVertically
) {
    Text(
        text,
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.caption
    )
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = RenreviaTheme.colors.accent,
            checkedTrackColor = RenreviaTheme.colors.accent,
            uncheckedThumbColor = RenreviaTheme.colors.primary,
            uncheckedTrackColor = RenreviaTheme.colors.accent,
            uncheckedTrackAlpha = 0.35f,
        ),
    )
}
