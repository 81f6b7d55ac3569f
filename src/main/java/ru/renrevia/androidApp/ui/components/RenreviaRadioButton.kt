/*
 * Shows a radio circle and a text label in one row, and the whole row handles the click. When
 * disabled turns true, the circle and the label fade together to half opacity through one shared
 * animated alpha. Clicks are turned off at the same time.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun RenreviaRadioButton(
    modifier: Modifier,
    checked: Boolean,
    text: String,
    disabled: Boolean,
    textColor: Color,
    onClick: () -> Unit
) {

    // Animates toward 0.5f when disabled and 1f otherwise. Reading value on the next line makes
    // the composable recompose on each frame of the fade.
    val alphaAnimation = animateFloatAsState(targetValue = if (disabled) 0.5f else 1f)
    val animatedAlpha = alphaAnimation.value


    // The row gets the click with enabled = !disabled, so a disabled button ignores taps and
    // onClick is not called.
    Row(
        modifier = modifier.then(Modifier.clickableEnabled(enabled = !disabled, onClick = onClick)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null onClick and enabled = false keep the circle itself from taking input, so only the
        // row reacts. Because the circle always counts as disabled, all four color slots get the
        // same faded accent. Without that, Material's own disabled colors would show even while
        // the row is active.
        RadioButton(
            selected = checked,
            onClick = null,
            enabled = false,
            colors = RadioButtonColors(
                selectedColor = RenreviaTheme.colors.accent.copy(animatedAlpha),
                unselectedColor = RenreviaTheme.colors.accent.copy(animatedAlpha),
                disabledSelectedColor = RenreviaTheme.colors.accent.copy(animatedAlpha),
                disabledUnselectedColor = RenreviaTheme.colors.accent.copy(animatedAlpha)
            )
        )
        // CenterVertically overrides the row's Top alignment for the label only. fillMaxWidth
        // makes the label take all width left beside the circle.
        Text(
            text = text,
            style = RenreviaTheme.typography.bodyStyle,
            color = textColor.copy(animatedAlpha),
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(1f)
                .align(Alignment.CenterVertically),
        )
    }
}
