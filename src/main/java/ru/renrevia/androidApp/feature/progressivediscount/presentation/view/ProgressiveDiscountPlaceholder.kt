/*
 * Draws a skeleton of placeholder bars in a vertically scrollable column. ScrollablePlaceholder
 * stacks a few header bars, then a rounded card. The card holds a short label, three
 * ItemPlaceholder rows, two more bars and four repeated pairs of lines. ItemPlaceholder draws one
 * row, and the shape of its middle box depends on the row's position in the list. All sizes and
 * gaps are fixed dp values, and nothing here depends on data.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import ru.renrevia.androidApp.utils.compose.enableTransformGestures

import unnamed.ComposeHelpers

@Composable
fun ScrollablePlaceholder(
    modifier: Modifier,
) {
    // rememberScrollState keeps the scroll offset across recompositions; the column scrolls when
    // its fixed-height content is taller than the space the caller gives it.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(8.dp))
        ComposeHelpers.placeholder(
            4.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(16.dp),
            rounded = true,
        )
        Spacer(Modifier.height(6.dp))
        ComposeHelpers.placeholder(
            4.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(200.dp)
                .height(16.dp),
            rounded = true,
        )

        Spacer(Modifier.height(18.dp))
        ComposeHelpers.placeholder(
            4.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(180.dp)
                .height(20.dp),
            rounded = true,
        )
        Spacer(Modifier.height(10.dp))
        ComposeHelpers.placeholder(
            4.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(120.dp)
                .height(14.dp),
            rounded = true,
        )
        Spacer(Modifier.height(4.dp))
        ComposeHelpers.placeholder(
            4.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(220.dp)
                .height(16.dp),
            rounded = true,
        )

        Spacer(Modifier.height(16.dp))
        // The card sits 16dp in from the column edge and pads its own content by 18dp horizontally
        // and 16dp vertically, so its direct children start 34dp from the edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(12.dp),
                )
                .padding(horizontal = 18.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ComposeHelpers.placeholder(
                4.dp,
                modifier = Modifier.size(100.dp, 14.dp),
                rounded = true,
            )
            Spacer(Modifier.height(8.dp))
            // number runs 0, 1, 2. Row 0 gets rounded top corners, row 2 gets rounded bottom
            // corners and row 1 keeps square corners, so the three middle boxes read as one
            // rounded block.
            repeat(3) { number ->
                ItemPlaceholder(
                    isTopRounded = number == 0,
                    isBottomRounded = number == 2,
                )
            }

            Spacer(Modifier.height(20.dp))
            ComposeHelpers.placeholder(
                4.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp),
                rounded = true,
            )
            Spacer(Modifier.height(6.dp))
            ComposeHelpers.placeholderFilled(
                4.dp,
                modifier = Modifier
                    .width(180.dp)
                    .height(14.dp),
                rounded = true,
            )

            Spacer(Modifier.height(16.dp))

            // Each pass adds a full-width line and a 240dp line. Their own 16dp padding adds to
            // the card's insets, so they start 50dp (16 + 18 + 16) from the column edge.
            repeat(4) {
                ComposeHelpers.placeholder(
                    4.dp,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(14.dp),
                    rounded = true,
                )
                Spacer(Modifier.height(6.dp))
                ComposeHelpers.placeholder(
                    4.dp,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .width(240.dp)
                        .height(14.dp),
                    rounded = true,
                )

                // This trailing gap after the fourth pair, plus the card's 16dp bottom padding,
                // leaves 32dp of card below the last line.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Lays out one list row as a 44dp bar, an 8dp gap, a 26 by 48dp box, a 12dp gap and a column that
 * takes the rest of the width.
 */
@Composable
fun ItemPlaceholder(
    isTopRounded: Boolean,
    isBottomRounded: Boolean,
) {
    // Only the first and last rows of the list get rounded outer corners
    val shape = when {
        // When both flags are true, the top branch wins because it is checked first.
        isTopRounded -> RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp)
        isBottomRounded -> RoundedCornerShape(bottomStart = 13.dp, bottomEnd = 13.dp)
        else -> RoundedCornerShape(0.dp)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ComposeHelpers.placeholder(
            4.dp,
            modifier = Modifier
                .height(14.dp)
                .width(44.dp),
            rounded = true,
        )
        Spacer(Modifier.width(8.dp))

        // The box is clipped to the position-based shape, so only its corners differ between rows.
        Box(
            modifier = Modifier
                .size(26.dp, 48.dp)
                .clip(shape)
                .enableTransformGestures(
                    onClick = true,
                ),
        )
        Spacer(Modifier.width(12.dp))

        // weight(1f) gives this column whatever width is left after the 90dp of fixed-width parts
        // before it (44 + 8 + 26 + 12).
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .enableTransformGestures(
                        onClick = true,
                    ),
            )
        }
    }
}
