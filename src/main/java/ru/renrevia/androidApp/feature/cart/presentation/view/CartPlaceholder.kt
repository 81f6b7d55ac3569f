/*
 * Draws a fixed skeleton of the cart screen; CartScreenView shows it while `state.isLoading` is
 * true. `CartPlaceholder` stacks these in one vertically scrolling column: a top banner block,
 * then two sections. Each section is a header card with rounded top corners, six
 * `CartItemPlaceholder` rows and a title bar above a horizontal goods placeholder. A section's
 * header and its rows share the same background colour, so the top rounding of the header and the
 * bottom rounding of the last row close them into one visual card. Nothing here holds state or
 * takes data, and every size is a fixed dp value.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.ProductHorizontalGoodsPlaceholder
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun CartPlaceholder(modifier: Modifier) {
    // `verticalScroll` lets the skeleton, which is taller than most screens, scroll.
    // `rememberScrollState` keeps the scroll offset across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // Padding comes before `fillMaxWidth`, so the block fills the width left after the 16dp
        // insets on each side. `clip` comes before `shimmer` so the effect stays inside the 8dp
        // rounded shape.
        Box(
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmer(true)
        )

        Spacer(Modifier.height(16.dp))

        // Opens the first section card: only the top two corners are rounded. The item rows below
        // continue the same background colour until the last one rounds the bottom.
        Box(
            Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
                )
        ) {
            // `TopEnd` pins the 100dp bar to the right edge. The outer Box wraps its content, so
            // the header is 16 + 20 = 36dp tall.
            Box(
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.TopEnd)
                    .width(100.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        }

        // Indices run from 0 to 5, and only index 5 gets `isLast = true`, so the sixth row closes
        // the card. If the count changes, the `it == 5` check must change with it.
        repeat(6) {
            CartItemPlaceholder(isLast = it == 5)
        }

        Spacer(Modifier.height(16.dp))

        // Title bar for the goods placeholder below it. It sits outside the card background, so it
        // is drawn on the parent's surface.
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .width(180.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )

        Spacer(Modifier.height(10.dp))
        // Only start padding is applied, so the goods placeholder may run to the right edge.
        Box(Modifier.padding(start = 16.dp)) { ProductHorizontalGoodsPlaceholder() }

        Spacer(Modifier.height(16.dp))

        // Second section card, built like the first. Its header bar has no `align`, so it sits at
        // the top start and is 180dp wide instead of 100dp.
        Box(
            Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
                )
        ) {
            Box(
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .width(180.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        }

        // The same rule as the first section applies: only the sixth row rounds the bottom and
        // drops the divider.
        repeat(6) {
            CartItemPlaceholder(isLast = it == 5)
        }

        Spacer(Modifier.height(16.dp))

        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .width(160.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )

        Spacer(Modifier.height(16.dp))

        Box(Modifier.padding(start = 16.dp)) { ProductHorizontalGoodsPlaceholder() }

        // Fixed trailing space at the end of the scroll. Unlike CartView, this placeholder
        // receives no measured bottom inset from CartScreenView.
        Spacer(Modifier.height(68.dp))
    }
}

/**
 * Draws one cart row: a top row of blocks, a second row with a bar and a right-hand group, and an
 * optional divider. `isLast` controls both the bottom rounding and the divider.
 */
@Composable
fun CartItemPlaceholder(isLast: Boolean) {
    // Only the last item of a section gets rounded bottom corners
    val shape = if (isLast) {
        RoundedCornerShape(
            bottomStart = 20.dp,
            bottomEnd = 20.dp,
            topStart = 0.dp,
            topEnd = 0.dp
        )
    }  else RoundedCornerShape(0.dp)

    // `background` is applied before `padding`, so the colour and shape cover the whole row,
    // padding included. The bottom padding is 0 because the spacing comes from the 12dp spacer at
    // the end.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = shape
            )
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                start = 12.dp,
                end = 16.dp,
                bottom = 0.dp
            ),
    ) {
        // The fixed parts of this row take 28 + 4 + 46 + 4 + 14 + 24 = 120dp. The weighted text
        // column takes what is left after that and the 28dp of horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )

            Spacer(Modifier.size(4.dp))

            Box(
                modifier = Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )

            Spacer(Modifier.size(4.dp))

            // `weight(1f)` makes this column absorb the remaining row width, so its full-width bar
            // stretches or shrinks with the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )

                Spacer(Modifier.size(4.dp))

                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )

                Spacer(Modifier.size(8.dp))

                // A Row holding a single 60x18dp block.
                Row {
                    Box(
                        modifier = Modifier
                            .width(60.dp)
                            .height(18.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .shimmer(true)
                    )
                }
            }

            Spacer(Modifier.size(14.dp))

            // Two 24dp circles with 6dp between them, stacked 54dp tall at the right end of the
            // row.
            Column {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .shimmer(true)
                )
                Spacer(Modifier.size(6.dp))
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .shimmer(true)
                )
            }
        }

        Spacer(Modifier.size(10.dp))

        // The start padding works out to 52 − 18 = 34dp from the column's content edge, which is
        // 46dp from the row's left edge once the 12dp start padding is added.
        Row(
            modifier = Modifier
                .padding(
                    start = 52.dp - 18.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
            // The weighted spacer pushes the right-hand group to the end of the row, whatever the
            // width.
            Spacer(Modifier.weight(1f))

            // Two 32dp squares around a 30dp bar with 8dp gaps, for a total width of 110dp.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )

                Spacer(Modifier.size(8.dp))

                Box(
                    modifier = Modifier
                        .width(30.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )

                Spacer(Modifier.size(8.dp))

                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )
            }
        }

        Spacer(Modifier.size(12.dp))

        // Only rows that are not last get a divider, so none is drawn against the rounded bottom
        // of the card.
        if (!isLast) {
            Divider(
                color = RenreviaTheme.colors.divider,
            )
        }
    }
}
