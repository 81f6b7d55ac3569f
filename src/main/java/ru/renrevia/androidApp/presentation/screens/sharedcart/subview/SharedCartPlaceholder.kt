/*
 * Draws a loading skeleton: a column of fifteen fixed-height rounded bars, each passed through the
 * project's shimmer modifier.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * The caller's modifier applies only to the outer column; every bar builds its own modifier chain,
 * so the caller cannot change bar size or spacing.
 */
@Composable
fun SharedCartPlaceholder(modifier: Modifier) {
    Column(modifier = modifier) {
        // Shimmering skeleton rows shown in place of the cart items
        repeat(15) {
            // The clip comes before shimmer in the chain, so whatever shimmer draws is cut to the
            // 6 dp rounded shape.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(80.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        }
    }
}
