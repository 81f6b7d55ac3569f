/*
 * Draws the loading skeleton for the shared cart: a column of rounded, shimmering 80 dp bars laid
 * out with the same 16 dp insets as the product rows that replace them.
 */
package ru.renrevia.androidApp.feature.sharedcart.presentation.view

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

@Composable
fun SharedCartPlaceholder(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The count is fixed at fifteen, whatever number of products later loads; the column does
        // not scroll itself and relies on the caller's container for that.
        repeat(15) {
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
