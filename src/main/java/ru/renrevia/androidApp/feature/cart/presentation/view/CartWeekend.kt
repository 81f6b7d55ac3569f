/*
 * Renders the weekend delivery notice as a single centered text block on a rounded,
 * secondary-colored tile and passes every tap to the caller's onClick.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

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
fun CartWeekendView(modifier: Modifier, onClick: () -> Unit) {
    // Modifier order matters here: clip comes before background, so the fill takes the 10 dp
    // rounded corners, and clickableEnabled comes after padding, so it acts on the area inside the
    // 16 by 12 dp inset.
    Text(
        text = stringResource(R.string.weekend_delivery_issue),
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.backgroundSecondary)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickableEnabled(onClick = { onClick() }),
        textAlign = TextAlign.Center,
        color = RenreviaTheme.colors.textBody,
        style = RenreviaTheme.typography.body
    )
}
