/*
 * Draws a loading skeleton of the brand goods screen from shimmering rounded blocks. They stand in
 * for the header blocks, the category tiles, the sort and filter bar and the product list. Each
 * block is an empty Box, and the view takes no input beyond an optional top margin.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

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
fun BrandInfoGoodsPlaceholder(topMargin: Dp = 0.dp) {
    // The four stacked blocks below are 34 + 112 + 22 + 62 = 230 dp tall with 12 + 20 + 12 + 12 =
    // 56 dp of top gaps. That makes 286 dp before the category row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors().background)
            .padding(top = topMargin)
    ) {
        // In each block the padding comes before height and clip, so the 16 dp side margins and
        // the top gap stay outside the shaped area and are not shimmered. clip comes before
        // shimmer, so the shimmer follows the rounded corners.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(34.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(112.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(22.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(62.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )
        // Three tiles of 100 dp plus 4 dp end padding take 3 × 104 = 312 dp after the 16 dp start
        // padding. The row does not scroll.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // categories
            repeat(3) {
                PlaceholderBlockItem()
            }
        }
        // This row has no horizontal padding of its own; each of its two blocks carries 16 dp on
        // both sides.
        Row(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // sort
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 120.dp, height = 18.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer(true)
            )
            // The weighted spacer takes all free width, so the filter block sits at the right edge
            // while the sort block stays at the left.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // filter
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 100.dp, height = 18.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer(true)
            )
        }
        // weight(1f) gives the product list placeholder whatever height the fixed blocks above
        // leave in the column.
        ProductListPlaceholderView(
            modifier = Modifier
                .weight(1f)
        )
    }
}

/**
 * One placeholder category tile, 100 by 40 dp, repeated three times in the category row.
 */
@Composable
fun PlaceholderBlockItem() {
    // The 4 dp end padding is applied before clip and size, so it adds a gap between tiles outside
    // the shimmered 100 by 40 dp area.
    Box(
        modifier = Modifier
            .padding(end = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .size(width = 100.dp, height = 40.dp)
            .shimmer(true)
    )
}
