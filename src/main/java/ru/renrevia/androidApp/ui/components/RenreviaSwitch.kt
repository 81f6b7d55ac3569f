/*
 * Wraps the Material Switch in theme colors: a primary thumb when checked, a background-colored
 * thumb when unchecked, and a primary track at 35% opacity, with no border in any state. The alpha
 * parameter changes only the track of a disabled, unchecked switch. Its default of 0.35f matches
 * the other tracks.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun RenreviaSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    alpha: Float = 0.35f
) {
    // Icon colors keep the Material defaults
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = RenreviaTheme.colors.primary,
        checkedTrackColor = RenreviaTheme.colors.primary.copy(alpha = 0.35f),
        checkedBorderColor = Color.Unspecified,
        uncheckedThumbColor = RenreviaTheme.colors.background,
        uncheckedTrackColor = RenreviaTheme.colors.primary.copy(alpha = 0.35f),
        uncheckedBorderColor = Color.Unspecified,
        disabledCheckedThumbColor = RenreviaTheme.colors.primary,
        disabledCheckedTrackColor = RenreviaTheme.colors.primary.copy(alpha = 0.35f),
        disabledCheckedBorderColor = Color.Unspecified,
        disabledUncheckedThumbColor = RenreviaTheme.colors.background,
        disabledUncheckedTrackColor = RenreviaTheme.colors.primary.copy(alpha = alpha),
        disabledUncheckedBorderColor = Color.Unspecified
    )

    // Passing a null onCheckedChange gives a switch that shows its state but does not respond to
    // taps, while enabled still selects between the normal and disabled colors.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = switchColors,
        enabled = enabled
    )
}
