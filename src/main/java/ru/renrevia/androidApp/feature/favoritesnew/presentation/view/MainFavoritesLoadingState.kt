/*
 * Builds the shimmering skeleton for the favorites screen on the secondary background: a 94dp
 * banner block, a row of three equal chip-sized blocks, then ProductListPlaceholderRows. Each
 * block is a Box with a rounded clip followed by shimmer(true), so the shimmer stays inside the
 * rounded shape.
 */
package ru.renrevia.androidApp.feature.favoritesnew.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderRows
import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * The placeholder's height is fixed at 38dp; its width must come from the caller's modifier, here
 * a weight.
 */
@Composable
fun LoadingItemPlaceholder(modifier: Modifier) {
    // then() keeps the caller's modifier first in the chain, so the caller's weight is applied
    // before the fixed height, clip and shimmer.
    Box(
        modifier.then(
            Modifier
                .height(38.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
    )
}


@Composable
fun MainFavoritesLoadingState(modifier: Modifier) {
    Column(
        modifier = modifier.background(color = RenreviaTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The padding comes before fillMaxWidth and clip, so the block fills the width minus 16dp
        // on each side, and the shimmer is drawn only inside the rounded area, never in the
        // padding.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // Each of the three blocks has weight 1f, so they share the width equally after the
            // two 6dp gaps. On a 360dp screen: 360 − 32 padding = 328, minus 12 for the gaps =
            // 316, which gives each block about 105.3dp.
            repeat(times = 3) {
                LoadingItemPlaceholder(
                    modifier = Modifier
                        .weight(weight = 1f)
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        ProductListPlaceholderRows()

    }
}
