/*
 * Draws a shimmering skeleton for the progressive-discount screen while it loads. placeholderList
 * stacks fixed-size shimmer bars in a column that scrolls vertically: a few heading lines, then a
 * rounded card with a heading bar, three placeholderItem rows and two lines, then four blocks of
 * two lines. placeholderItem draws one row: a short bar, a narrow tall segment and a longer bar.
 * The segment's corners depend on isTop and isBottom, so the three rows stacked with no gap form
 * one column that is rounded only at its ends. Each bar is clipped before shimmer is applied, so
 * the shimmer follows the rounded shape.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun placeholderItem(isTop: Boolean, isBottom: Boolean) {
    // isTop is checked first, so if both flags are true only the top corners are rounded. With
    // neither flag set the corners are square. Example: in the loop below, row 0 is rounded at the
    // top, row 1 is square and row 2 is rounded at the bottom.
    val shape = when {
        isTop -> RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp)
        isBottom -> RoundedCornerShape(bottomEnd = 13.dp, bottomStart = 13.dp)
        else -> RoundedCornerShape(0.dp)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifiers apply in order: the size is set first, then the clip shapes everything drawn
        // after it, which includes the shimmer.
        Box(
            modifier = Modifier
                .width(44.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The segment is 26dp wide and 48dp tall. Rows have no vertical spacing between them, so
        // the segments of neighbouring rows touch and read as one bar.
        Box(
            modifier = Modifier
                .size(26.dp, 48.dp)
                .clip(shape)
                .shimmer(true)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the column all the width left in the row, while the bar inside stays a
        // fixed 80dp wide.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }
    }
}

@Composable
fun placeholderList(
    modifier: Modifier,
) {
    // rememberScrollState keeps the scroll position across recompositions.
    val scrollState = rememberScrollState()
    // The caller's modifier comes first and verticalScroll is added after it, so the skeleton can
    // scroll when it is taller than the space it is given.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Padding comes before fillMaxWidth, so the bar is inset 16dp on both sides instead of
        // touching the edges.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(200.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )

        Spacer(modifier = Modifier.height(18.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(180.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(120.dp)
                .height(14.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(220.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmer(true)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The first padding is a margin outside the card, because it comes before background. The
        // second padding is the space inside the card around its content.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(color = RenreviaTheme.colors.backgroundSecondary, shape = RoundedCornerShape(12.dp))
                .padding(horizontal = 18.dp, vertical = 16.dp)
        ) {
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Only i == 0 and i == 2 get rounded ends. If the count of 3 changes, the bottom index
            // must change with it, or the last row loses its rounded corners.
            for (i in 0 until 3) {
                placeholderItem(isTop = i == 0, isBottom = i == 2)
            }

            Spacer(modifier = Modifier.height(20.dp))
            // fillMaxWidth here fills only the card's width minus its inner padding, not the whole
            // screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )

            Spacer(modifier = Modifier.height(6.dp))

            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each of the four blocks is a full-width line, a 240dp line and a 16dp spacer. The spacer
        // follows the last block too, so 16dp of space remains at the end of the scrollable
        // column.
        for (i in 0 until 4) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )

            Spacer(modifier = Modifier.height(6.dp))

            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(240.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
