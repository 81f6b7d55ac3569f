/*
 * Draws a header card with a title and a subtitle from string resources, stacked at the top-start
 * with a fixed 16 dp gap, on the theme background with only the bottom corners rounded. The
 * caller's modifier comes first in the chain, so it sets size and placement before the styling is
 * applied.
 */
package ru.renrevia.androidApp.presentation.screens.cutprice.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

@Composable
fun CutPriceHeader(
    modifier: Modifier
) {
    // Modifier order matters here: clip comes before background so the fill follows the rounded
    // bottom corners, and padding comes after background so the 16/24 dp inset stays inside the
    // filled area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            .background(RenreviaTheme.colors.background)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.red_price_title),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.red_price_sub),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.bodyMedium,
        )
    }
}
