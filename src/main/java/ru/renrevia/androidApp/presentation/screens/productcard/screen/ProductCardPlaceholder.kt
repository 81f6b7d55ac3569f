/*
 * Draws a loading skeleton as one vertically scrolling column of fixed-size placeholder shapes, so
 * the screen keeps its layout while real data is missing. The first surface card has a tall block,
 * two title bars, two text blocks, three rows with a bar at each end, and three closing bars.
 * Below it come a pill-shaped bar and a sideways-scrolling strip of ten tiles. Two more surface
 * cards follow: eight two-bar rows and eight divider-separated blocks, then review placeholders
 * and five icon-and-text rows. The only state is the two remembered scroll positions; every bar
 * width from Random is drawn again on each composition.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.material3.HorizontalDivider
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
import unnamed.GradientPlaceholder as TextPlaceholder

@Composable
fun ProductCardPlaceholder(modifier: Modifier) {
    // The caller's modifier sizes the whole skeleton, and verticalScroll lets sections taller than
    // the screen scroll as one.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        // Clipping comes before the background, so the surface colour gets rounded 6dp corners.
        // The bottom padding comes after the background, so the 8dp gap sits inside the coloured
        // area.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth()
                .background(RenreviaTheme.colors.surface, RectangleShape).padding(bottom = 8.dp)
        ) {
            // The first, 250dp-tall block spans the card's full width with no side padding, unlike
            // the bars below it.
            TextPlaceholder(
                6.dp,
                Modifier
                    .fillMaxWidth()
                    .height(250.dp),
                true
            )

            Spacer(modifier = Modifier.size(8.dp))

            TextPlaceholder(
                6.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(22.dp),
                true
            )
            // This second title bar has a fixed 220dp width, so it reads as a shorter line under
            // the full-width one.
            TextPlaceholder(
                6.dp,
                Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp)
                    .size(220.dp, 22.dp),
                true
            )

            Spacer(modifier = Modifier.size(16.dp))

            TextPlaceholder(
                4.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(100.dp),
                true
            )

            Spacer(modifier = Modifier.size(16.dp))

            TextPlaceholder(
                4.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                true
            )

            // Each row has two bars pushed to opposite edges. The width fractions are picked by
            // Random on every composition, so the rows do not look identical.
            repeat(3) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    // Случайная ширина, чтобы строки-заглушки отличались друг от друга
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(Random.nextFloat() * 0.19999999f + 0.2f)
                            .height(16.dp)
                            .shimmer(true)
                    )
                    // A weighted Spacer is measured after the two fixed-width bars and takes all
                    // space left between them. This keeps the second bar against the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The fraction is 0.4 plus up to about 0.4. For example, nextFloat() = 0.5
                    // gives 0.4 + 0.2 = 0.6 of the width this box is offered.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(Random.nextFloat() * 0.39999998f + 0.4f)
                            .height(16.dp)
                            .shimmer(true)
                    )
                }
            }

            TextPlaceholder(
                6.dp,
                Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .size(180.dp, 16.dp),
                true
            )
            TextPlaceholder(
                6.dp,
                Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .size(180.dp, 22.dp),
                true
            )
            TextPlaceholder(
                6.dp,
                Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(80.dp),
                true
            )
        }

        // This short 92x26dp bar sits outside any surface card, directly on the screen background,
        // above the tile strip.
        TextPlaceholder(
            28.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .size(92.dp, 26.dp),
            true
        )

        // The second argument of horizontalScroll is its enabled flag, so the strip can be
        // dragged. It needs to scroll because its content is wider than most screens: 12 + 10 × (4
        // + 122) + 16 = 1288dp.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), true),
        ) {
            // The leading 12dp spacer plus each tile's 4dp start padding gives a 16dp gap before
            // the first tile. That matches the 16dp spacer after the last tile.
            Spacer(modifier = Modifier.size(12.dp))

            for (i in 0 until 10) {
                // Padding comes before size, so the 4dp gap stays outside the 122x198dp tile and
                // outside its rounded clip.
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(122.dp, 198.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .shimmer(true)
                )
            }

            Spacer(modifier = Modifier.size(16.dp))
        }

        // The top padding is applied before clip and background, so it separates this card from
        // the strip above. The 24/30dp padding applied after the background is inner space.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth()
                .background(RenreviaTheme.colors.surface, RectangleShape).padding(top = 24.dp, bottom = 30.dp)
        ) {
            // This repeats the two-bar row from the first card, eight times, with the same random
            // width ranges.
            repeat(8) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(Random.nextFloat() * 0.19999999f + 0.2f)
                            .height(16.dp)
                            .shimmer(true)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(Random.nextFloat() * 0.39999998f + 0.4f)
                            .height(16.dp)
                            .shimmer(true)
                    )
                }
            }

            // Each of the eight blocks is a divider, a bar of random width, and a full-width 40dp
            // block below it.
            repeat(8) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .padding(horizontal = 16.dp),
                    color = RenreviaTheme.colors.outline
                )

                // The fraction is 0.5 plus up to 0.5, so this bar covers from half to nearly all
                // of the padded row. For example, nextFloat() = 0.2 gives 0.6.
                Box(
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .fillMaxWidth(Random.nextFloat() * 0.5f + 0.5f)
                        .height(27.dp)
                        .shimmer(true)
                )

                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .fillMaxWidth()
                        .height(40.dp)
                        .shimmer(true)
                )
            }
        }

        // Here the 16dp horizontal padding sits on the card itself, after the background. So the
        // children below take no side padding of their own, unlike in the cards above.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth()
                .background(RenreviaTheme.colors.surface, RectangleShape).padding(top = 24.dp, bottom = 30.dp)
                .padding(horizontal = 16.dp)
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .size(80.dp, 27.dp)
                    .shimmer(true)
            )

            // Intrinsic minimum height makes the row as tall as its tallest summary placeholder.
            // Without it, the VerticalDividers between them would have no bounded height to fill.
            Row(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // Three summary placeholders are separated by dividers only where index is 0 or 1.
                // That gives two dividers and none after the last item.
                repeat(3) { index ->
                    ReviewGeneralInfoPlaceholder()
                    if (index < 2) {
                        // The 16dp horizontal padding spaces the summaries apart. The 6dp vertical
                        // padding keeps each divider a little shorter than the row.
                        VerticalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                            color = RenreviaTheme.colors.outline
                        )
                    }
                }
            }

            // Three review-item placeholders from the shared review components are stacked, each
            // followed by a divider 18dp below it.
            repeat(3) { index ->
                ReviewListItemPlaceholder()

                if (index < 3) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 18.dp),
                        color = RenreviaTheme.colors.outline
                    )
                }
            }

            // A full-width 48dp bar follows the review list, with its own rounding argument of
            // 25dp.
            TextPlaceholder(
                25.dp,
                Modifier
                    .padding(top = 22.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                true
            )

            HorizontalDivider(
                modifier = Modifier.padding(top = 20.dp),
                color = RenreviaTheme.colors.outline
            )

            // A fixed 280x28dp bar heads the five icon-and-text rows below.
            TextPlaceholder(
                6.dp,
                Modifier
                    .padding(top = 16.dp)
                    .size(280.dp, 28.dp),
                true
            )

            repeat(5) {
                // Each row centres a 24dp square against a 20dp-tall bar, so the square sits level
                // with the bar beside it.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .size(24.dp)
                            .shimmer(true)
                    )

                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxWidth(Random.nextFloat() * 0.7f + 0.7f)
                            .height(20.dp)
                            .shimmer(true)
                    )
                }
            }
        }

        // The 90dp spacer adds scrollable space below the last card, so its bottom can be scrolled
        // past the screen edge.
        Spacer(modifier = Modifier.size(90.dp))
    }
}
