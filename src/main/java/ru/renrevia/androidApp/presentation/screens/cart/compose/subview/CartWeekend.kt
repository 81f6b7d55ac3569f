/*
 * Shows a full-width, tappable banner with the weekend message in the cart: centered accent text
 * on a rounded box in the secondary background color. A tap is passed straight to the caller's
 * onWeekendClick.
 */
package ru.renrevia.androidApp.presentation.screens.cart.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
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
fun WeekendBanner(
    onWeekendClick: () -> Unit
) {
    // Modifier order matters here. The first two paddings are outer margins, then clip and
    // background paint the rounded box, and the last padding insets the text inside it, so the
    // tint also covers that inner padding. RoundedCornerShape(10) is a percentage of the shorter
    // side, so a 48 dp tall banner gets corners of about 4.8 dp.
    Text(
        text = stringResource(id = R.string.weekend_message),
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.body,
        color = RenreviaTheme.colors.textAccent,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10))
            .background(RenreviaTheme.colors.backgroundSecondary)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickableEnabled(true, onClick = onWeekendClick)
    )
}
