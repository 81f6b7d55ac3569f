/*
 * Draws a small tappable tag showing the advertising string in the theme's label colors on a
 * rounded 3 dp background, and passes taps to onClick.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun AdvertisingLabel(modifier: Modifier, onClick: () -> Unit) {
    val roundedShape = RoundedCornerShape(3.dp)

    // The caller's modifier comes first, so its size and placement wrap the whole tag. Clipping
    // before the background keeps the fill inside the rounded corners. Because the click modifier
    // sits before the padding, the 2 dp by 3 dp padding is part of the tappable area.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .clip(roundedShape)
                    .background(RenreviaTheme.colors.labelBackground)
                    .clickableEnabled(onClick = onClick)
                    .padding(horizontal = 2.dp, vertical = 3.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label text is always the string resource, so callers can change only placement and
        // the click action.
        Text(
            text = stringResource(R.string.advertising),
            style = RenreviaTheme.typography.body10Normal,
            color = RenreviaTheme.colors.labelText
        )
    }
}
