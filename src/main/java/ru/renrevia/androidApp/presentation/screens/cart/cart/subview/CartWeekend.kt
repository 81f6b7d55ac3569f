/*
 * Shows a centred notice on a rounded card with a secondary background and passes each tap to
 * onWeekendClick. It keeps no state.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun CartWeekend(
    modifier: Modifier,
    onWeekendClick: () -> Unit
) {
    // Modifier order matters here. Clip comes before background, so the fill follows the 10dp
    // corners. Padding comes before the click handler, so the touch area is the inset text region,
    // not the 16dp and 12dp margin around it.
    Text(
        text = stringResource(id = R.string.cart_weekend),
        color = RenreviaTheme.colors.textTertiary,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.body,
        modifier =
        modifier.clip(RoundedCornerShape(10.dp)).background(RenreviaTheme.colors.backgroundSecondary).padding(
            horizontal = 16.dp,
            vertical = 12.dp
        ).clickableEnabled(enabled = true) {
            onWeekendClick()
        }
    )
}
