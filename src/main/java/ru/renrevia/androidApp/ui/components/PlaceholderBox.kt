/*
 * Draws an empty rounded, filled box whose size comes entirely from the caller's modifier.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

/** Rounded box standing in for content while it loads; it shimmers when showAnimation is set. */
@Composable
fun PlaceholderBox(radius: Dp, modifier: Modifier = Modifier, showAnimation: Boolean = true) {
    // The box has no content, so without a size in modifier it measures zero. The clip comes
    // before the background and shimmer, so both stay inside the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(RenreviaTheme.colors.backgroundSecondary)
            .shimmer(showAnimation)
    )
}
