/*
 * Draws a static loading skeleton for the cart as one vertically scrolling column of placeholder
 * boxes. It shows a top banner, then two card-like sections. Each section has a rounded header
 * strip and six item rows, followed by a title bar and a horizontal goods placeholder.
 * CartPlaceholderScreen builds this outer layout and calls CartPlaceholderItem six times per
 * section. Only the sixth call passes isLast as true, which gives that row rounded bottom corners
 * and no divider. Together with the header's rounded top corners, this closes each section into
 * one card on the theme background. No state is held apart from the scroll position.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.screen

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.ProductHorizontalGoodsPlaceholder
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * The modifier has no default, so every caller must pass one; it is extended with the scroll, so
 * anything the caller set applies outside the scrolling area.
 */
@Composable
fun CartPlaceholderScreen(
    modifier: Modifier
) {
    // rememberScrollState keeps the scroll offset across recompositions, letting the fixed-height
    // skeleton scroll when it is taller than the space it gets.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {

        PlaceholderBox(
            8.dp,
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp),
            true
        )

        Spacer(Modifier.height(16.dp))

        // Only the top corners are rounded, and the item rows follow with no spacer, so this strip
        // and the six rows below read as a single card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
        ) {
            // The padding comes before the width, so with TopEnd alignment the 100dp bar ends 16dp
            // from the right edge instead of touching it.
            PlaceholderBox(
                6.dp,
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.TopEnd)
                    .width(100.dp)
                    .height(20.dp),
                true
            )
        }

        // The index runs from 0 to 5, so only the last call gets isLast true; changing the count
        // also means changing the 5.
        repeat(6) { index ->
            CartPlaceholderItem(
                isLast = index == 5
            )
        }

        Spacer(Modifier.height(16.dp))

        PlaceholderBox(
            6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .width(180.dp)
                .height(20.dp),
            true
        )

        Spacer(Modifier.height(10.dp))

        Box(
            modifier = Modifier
                .padding(start = 16.dp)
        ) { ProductHorizontalGoodsPlaceholder() }

        Spacer(Modifier.height(16.dp))

        // The second section repeats the first card, except its header bar is 180dp wide and
        // left-aligned because it has no align modifier.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
        ) {
            PlaceholderBox(
                6.dp,
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .width(180.dp)
                    .height(20.dp),
                true
            )
        }

        // The same pairing of count and last index applies here as in the first section.
        repeat(6) { index ->
            CartPlaceholderItem(
                isLast = index == 5
            )
        }

        Spacer(Modifier.height(16.dp))

        PlaceholderBox(
            6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .width(160.dp)
                .height(20.dp),
            true
        )

        Spacer(Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .padding(start = 16.dp)
        ) { ProductHorizontalGoodsPlaceholder() }

        Spacer(Modifier.height(68.dp))
    }
}

/**
 * Draws one skeleton cart row; isLast chooses both the background shape and whether a divider is
 * drawn.
 */
@Composable
fun CartPlaceholderItem(
    isLast: Boolean
) {
    // The last row rounds only its bottom corners, closing the card opened by the header's rounded
    // top; RoundedCornerShape(0) is a zero-percent radius, which gives square corners to the rows
    // between.
    val shape = if (isLast) {
        RoundedCornerShape(
            bottomStart = 20.dp,
            bottomEnd = 20.dp,
        )
    } else {
        RoundedCornerShape(0)
    }

    // The background is applied before the padding, so the fill covers the padded area and
    // adjacent rows join without gaps.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = shape
            )
            .fillMaxWidth()
            .padding(start = 12.dp, top = 16.dp, end = 16.dp)
    ) {

        // From left to right: a 28dp square, a 46dp square, a flexible text column and a column of
        // two 24dp circles.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {

            PlaceholderBox(
                4.dp,
                Modifier.size(28.dp),
                true
            )

            Spacer(Modifier.size(4.dp))

            PlaceholderBox(
                6.dp,
                Modifier.size(46.dp),
                true
            )

            Spacer(Modifier.size(4.dp))

            // weight(1f) gives this column all the width left after its fixed-size siblings and
            // spacers, and the first bar inside stretches to fill it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {

                PlaceholderBox(
                    6.dp,
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    true
                )

                Spacer(Modifier.size(4.dp))

                PlaceholderBox(
                    6.dp,
                    Modifier
                        .width(150.dp)
                        .height(16.dp),
                    true
                )

                Spacer(Modifier.size(8.dp))

                Row {
                    PlaceholderBox(
                        4.dp,
                        Modifier
                            .width(60.dp)
                            .height(18.dp),
                        true
                    )
                }
            }

            Spacer(Modifier.size(14.dp))

            Column {
                // The clip comes before shimmer, so whatever shimmer draws is confined to the
                // circle.
                Box(
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .shimmer(true)
                )

                Spacer(Modifier.size(6.dp))

                Box(
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .shimmer(true)
                )
            }
        }

        Spacer(Modifier.size(10.dp))

        // The bottom row is indented 34dp on top of the outer column's 12dp start padding.
        Row(
            modifier = Modifier
                .padding(start = 34.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            PlaceholderBox(
                6.dp,
                Modifier
                    .width(100.dp)
                    .height(20.dp),
                true
            )

            // The weighted spacer pushes the group of three controls to the right end of the row.
            Spacer(Modifier.weight(1f))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                PlaceholderBox(
                    6.dp,
                    Modifier.size(32.dp),
                    true
                )

                Spacer(Modifier.size(8.dp))

                PlaceholderBox(
                    6.dp,
                    Modifier
                        .width(30.dp)
                        .height(20.dp),
                    true
                )

                Spacer(Modifier.size(8.dp))

                PlaceholderBox(
                    6.dp,
                    Modifier.size(32.dp),
                    true
                )
            }
        }

        Spacer(Modifier.size(12.dp))

        // The divider separates only consecutive rows, so the last row's rounded bottom stays
        // unbroken.
        if (!isLast) {
            HorizontalDivider(
                color = RenreviaTheme.colors.divider
            )
        }
    }
}
