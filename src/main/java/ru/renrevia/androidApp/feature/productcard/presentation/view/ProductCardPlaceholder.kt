/*
 * Composes a scrollable skeleton of a product card from shimmering rounded blocks, with no data,
 * state or callbacks apart from the caller's modifier. An outer vertically scrolling Column holds
 * one background Column. That Column stacks, in order: fixed-size bars, a horizontally scrolling
 * strip of ten tiles, a section of eight start/end rows and eight titled blocks, a section built
 * from the imported review placeholders, and five icon rows. Several bar widths come from
 * Random.nextFloat() called directly in the composable body without remember, so they are drawn
 * again each time this function recomposes.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productreview.ReviewGeneralInfoPlaceholder
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItemPlaceholder
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.androidApp.ui.components.PlaceholderBox
import unnamed.ShimmerBox

/**
 * The caller's modifier is applied only to the outer Column, so any size or inset the caller sets
 * frames the whole scroll area. The only state held is the two remembered scroll states.
 */
@Composable
internal fun ProductCardPlaceholder(
    modifier: Modifier
) {
    // verticalScroll lets the content grow past the screen height. The scroll state is remembered,
    // so the offset survives recomposition but starts again once this placeholder leaves
    // composition.
    Column(
        modifier = modifier.verticalScroll(
            state = rememberScrollState()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background follows clip, so it is drawn inside the rounded 6dp corners. The bottom
        // padding follows background, so the 8dp gap at the end is still painted in the theme
        // background colour. Every block below, down to the final spacer, sits inside this Column.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth(fraction = 1F)
                .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Full-width 250dp block at the very top, with no horizontal padding, unlike the bars
            // that follow.
            ShimmerBox(
                6.dp,
                Modifier
                    .fillMaxWidth(fraction = 1F)
                    .height(height = 250.dp),
                true
            )
            Spacer(
                modifier = Modifier.size(size = 8.dp)
            )
            ShimmerBox(
                6.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(fraction = 1F)
                    .height(height = 22.dp),
                true
            )
            // Padding is declared before size, so the 4dp top gap and the 16dp side insets sit
            // outside the fixed 220×22 block instead of shrinking it.
            ShimmerBox(
                6.dp,
                Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp)
                    .size(width = 220.dp, height = 22.dp),
                true
            )
            Spacer(
                modifier = Modifier.size(size = 16.dp)
            )
            ShimmerBox(
                4.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(fraction = 1F)
                    .height(height = 100.dp),
                true
            )
            Spacer(
                modifier = Modifier.size(size = 16.dp)
            )
            ShimmerBox(
                4.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(fraction = 1F)
                    .height(height = 50.dp),
                true
            )
            // Random widths imitate lines of text with different lengths
            for (i in 0..2) {
                // The weighted Spacer is measured after the two unweighted boxes and takes
                // whatever width they leave. This keeps the first bar at the start of the row and
                // pushes the second bar to the end.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(fraction = 1F),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // nextFloat() returns a value in [0, 1), which is scaled here to a fraction
                    // from 0.2 up to just under 0.4. For example, 0.5 gives about 0.5 × 0.2 + 0.2
                    // = 0.3 of the width offered to the box.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(fraction = Random.nextFloat() * 0.19999999f + 0.2f)
                            .height(height = 16.dp)
                            .shimmer(true)
                    )
                    Spacer(
                        modifier = Modifier.weight(weight = 1F, fill = true)
                    )
                    // Same scheme with a range from 0.4 up to just under 0.8, so a nextFloat() of
                    // 0.25 gives about 0.25 × 0.4 + 0.4 = 0.5.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(fraction = Random.nextFloat() * 0.39999998f + 0.4f)
                            .height(height = 16.dp)
                            .shimmer(true)
                    )
                }
            }
            // Two fixed 180dp bars; the 20dp top padding on the second one opens a larger gap than
            // the 8dp used between neighbouring lines.
            ShimmerBox(
                6.dp,
                Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .size(width = 180.dp, height = 16.dp),
                true
            )
            ShimmerBox(
                6.dp,
                Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .size(width = 180.dp, height = 22.dp),
                true
            )
            // The 16dp bottom padding here plus the next block's own 16dp top padding leaves 32dp
            // above the 92×26 block.
            PlaceholderBox(
                6.dp,
                Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(fraction = 1F)
                    .height(height = 80.dp),
                true
            )
            ShimmerBox(
                28.dp,
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .size(width = 92.dp, height = 26.dp),
                true
            )
            // This Row scrolls horizontally with its own remembered state, independent of the
            // outer vertical scroll. It has no horizontal padding, so the tiles can scroll to the
            // screen edge. Its content is 12 + 10 × (4 + 122) + 16 = 1288dp wide.
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(fraction = 1F)
                    .horizontalScroll(
                        state = rememberScrollState()
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 12dp spacer plus the first tile's 4dp start padding puts that tile 16dp from
                // the edge, matching the inset of the bars above.
                Spacer(
                    modifier = Modifier.size(size = 12.dp)
                )
                for (i in 0..9) {
                    // Padding comes before size and clip, so the 4dp gap stays outside the rounded
                    // 12dp shape and only the 122×198 area shimmers.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(width = 122.dp, height = 198.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .shimmer(true)
                    )
                }
                Spacer(
                    modifier = Modifier.size(size = 16.dp)
                )
            }
            // A separate section: a 20dp gap above it, then the background (again applied after
            // clip), then 24dp of top and 30dp of bottom inner padding painted in the background
            // colour.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth(fraction = 1F)
                    .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
                    .padding(top = 24.dp, bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Eight rows with the same start/end bar layout and random width ranges as the
                // three rows near the top.
                for (i in 0..7) {
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(fraction = 1F),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .fillMaxWidth(fraction = Random.nextFloat() * 0.19999999f + 0.2f)
                                .height(height = 16.dp)
                                .shimmer(true)
                        )
                        Spacer(
                            modifier = Modifier.weight(weight = 1F, fill = true)
                        )
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .fillMaxWidth(fraction = Random.nextFloat() * 0.39999998f + 0.4f)
                                .height(height = 16.dp)
                                .shimmer(true)
                        )
                    }
                }
                // Eight repeats of a divider, a 27dp title bar and a full-width 40dp block. Each
                // piece carries its own 16dp horizontal padding because this Column adds none.
                for (i in 0..7) {
                    Divider(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .padding(horizontal = 16.dp),
                        color = RenreviaTheme.colors.divider
                    )
                    // The width fraction runs from 0.5 up to just under 1.0; a nextFloat() of 0.2
                    // gives 0.2 × 0.5 + 0.5 = 0.6.
                    Box(
                        modifier = Modifier
                            .padding(top = 14.dp)
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(fraction = Random.nextFloat() * 0.5f + 0.5f)
                            .height(height = 27.dp)
                            .shimmer(true)
                    )
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(fraction = 1F)
                            .height(height = 40.dp)
                            .shimmer(true)
                    )
                }
            }
            // Unlike the previous section, this Column adds the 16dp horizontal padding itself.
            // Its children therefore declare no side inset, and fillMaxWidth fills the already
            // inset width.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth(fraction = 1F)
                    .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
                    .padding(top = 24.dp, bottom = 30.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding precedes clip, so the 8dp top gap is not part of the rounded 80×27
                // shape.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .size(width = 80.dp, height = 27.dp)
                        .shimmer(true)
                )
                // IntrinsicSize.Min sets the Row height to the largest minimum intrinsic height
                // among its children. This gives each VerticalDivider, which fills the available
                // height, a bounded height that matches the ReviewGeneralInfoPlaceholder items.
                Row(
                    modifier = Modifier
                        .padding(top = 9.dp)
                        .fillMaxWidth(fraction = 1F)
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (i in 0..2) {
                        ReviewGeneralInfoPlaceholder()
                        // Because i < 2 holds only for 0 and 1, dividers appear only between
                        // neighbours: three placeholders and two dividers.
                        if (i < 2) {
                            VerticalDivider(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                                color = RenreviaTheme.colors.divider
                            )
                        }
                    }
                }
                for (i in 0..2) {
                    ReviewListItemPlaceholder()
                    if (i < 3) {
                        Divider(
                            modifier = Modifier.padding(top = 18.dp),
                            color = RenreviaTheme.colors.divider
                        )
                    }
                }
                // Full-width 48dp bar placed 22dp below the divider under the last review item.
                ShimmerBox(
                    25.dp,
                    Modifier
                        .padding(top = 22.dp)
                        .fillMaxWidth(fraction = 1F)
                        .height(height = 48.dp),
                    true
                )
                Divider(
                    modifier = Modifier.padding(top = 20.dp),
                    color = RenreviaTheme.colors.divider
                )
                // Fixed 280×28 bar, followed by a 20dp-high block of five icon rows.
                ShimmerBox(
                    6.dp,
                    Modifier
                        .padding(top = 16.dp)
                        .size(width = 280.dp, height = 28.dp),
                    true
                )
                // CenterVertically centres the 24dp square against the 20dp bar, shifting the bar
                // down by (24 − 20) / 2 = 2dp.
                for (i in 0..4) {
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(fraction = 1F),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .size(size = 24.dp)
                                .shimmer(true)
                        )
                        // The 8dp start padding separates the bar from the square. Its width
                        // fraction runs from 0.7 up to just under 1.0 of the width the Row offers
                        // it.
                        Box(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .fillMaxWidth(fraction = Random.nextFloat() * 0.3f + 0.7f)
                                .height(height = 20.dp)
                                .shimmer(true)
                        )
                    }
                }
            }
            // Leaves 90dp of empty space at the end of the background Column, below the last
            // section, which lengthens the scrollable content.
            Spacer(
                modifier = Modifier.size(size = 90.dp)
            )
        }
    }
}
