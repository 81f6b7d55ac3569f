/*
 * Draws a shimmering placeholder layout for the brand screen. It stacks fixed-height rounded
 * blocks, a row of three chips, and a row with one block pinned to each edge, and then a
 * product-list placeholder fills the remaining height. The blocks use the same modifier order:
 * outer padding, then size, then clip, then shimmer. topPadding, which defaults to 0dp, pushes the
 * whole stack down.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderView
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun BrandInfoGoodsPlaceholder(
    topPadding: Dp = 0.dp,
) {
    // Background comes before padding, so the topPadding strip is also painted in the card color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.cardBackground)
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before size, so it stays outside the shimmer. This block is 34dp tall
        // inside a 46dp slot and 32dp narrower than the column. clip precedes shimmer
        // so the shimmer gets rounded corners.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(34.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true),
        )
        // 112dp tall with 8dp corners; with its 20dp top padding it takes a 132dp slot.
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(112.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        // A 22dp bar in a 34dp slot.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(22.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        // A 62dp block in a 74dp slot with 8dp corners.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(62.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        // The row carries the 16dp side inset itself, since the chips have none on their start
        // side. This lines the first chip up with the blocks above.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Three 100dp chips, each with a 4dp end gap, take 312dp in a row that does not wrap.
            repeat(3) {
                PlaceholderChip()
            }
        }
        // Only vertical padding is set here, because each block adds its own 16dp horizontal
        // padding.
        Row(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 120.dp, height = 18.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer(true),
            )
            // The weighted spacer takes the leftover width and pushes the second block to the end.
            // In a 360dp row, the left block takes 152dp (120 + 32), the right block takes 132dp
            // (100 + 32), and the spacer takes 76dp.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 100.dp, height = 18.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer(true),
            )
        }
        // weight(1f) gives the product-list placeholder whatever height the fixed blocks above
        // leave in the column.
        ProductListPlaceholderView(
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * One 100 by 40dp shimmering chip with 6dp corners. Its 4dp end padding sits outside the clipped
 * area and forms the gap to the next chip.
 */
@Composable
fun PlaceholderChip() {
    Box(
        modifier = Modifier
            .padding(end = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .size(width = 100.dp, height = 40.dp)
            .shimmer(true)
    )
}
