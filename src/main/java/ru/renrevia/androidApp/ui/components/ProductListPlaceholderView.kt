/*
 * Draws loading skeletons for a product grid. ProductListPlaceholderView lays out one card of
 * fixed height, with animated blocks standing in for the image, the name lines, the price and the
 * button. ProductListPlaceholderRows stacks thirty rows of two such cards.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun ProductListPlaceholderView(modifier: Modifier) {
        // The caller's modifier comes first, so a weight or width set by the parent row still
        // applies. The card is then fixed at 290dp, and clip comes before background so the fill
        // gets rounded corners.
        Column(
            modifier = modifier.then(
                Modifier.height(290.dp).clip(
                    RoundedCornerShape(12.dp)
                ).background(color = RenreviaTheme.colors.cardBackground)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fills product image
            PlaceholderBox(radius = 12.dp, modifier = Modifier.height(132.dp).fillMaxWidth(), showAnimation = true)

            Spacer(modifier = Modifier.height(8.dp))

            // fills name
            PlaceholderBox(radius = 6.dp, modifier = Modifier.padding(horizontal = 12.dp).height(23.dp).fillMaxWidth(), showAnimation = true)

            Spacer(modifier = Modifier.height(6.dp))

            // fills name
            PlaceholderBox(radius = 6.dp, modifier = Modifier.padding(horizontal = 12.dp).height(12.dp).fillMaxWidth(), showAnimation = true)

            // The fixed heights in this card add up to 263dp (132+8+23+6+12+20+12+38+12), so this
            // spacer takes the remaining 27dp and pushes the price block and the button to the
            // bottom.
            Spacer(modifier = Modifier.weight(1f))

            // fills second row
            PlaceholderBox(radius = 6.dp, modifier = Modifier.padding(horizontal = 12.dp).height(20.dp).width(70.dp), showAnimation = true)
            Spacer(modifier = Modifier.height(12.dp))

            // fills product button
            Box(
                modifier = Modifier.padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(25.dp))
                    .height(38.dp)
                    .shimmer(true)
            )

            Spacer(modifier = Modifier.height(12.dp))

        }
}

@Composable
fun ProductListPlaceholderRows(
    modifier: Modifier = Modifier
    ) {
    Column(
        modifier = modifier.background(color = RenreviaTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Thirty rows give sixty cards. Each row sits 4dp below the one before it, and its two
        // cards are 4dp apart.
        repeat(30) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Equal weights split the row width in half between the two cards.
                ProductListPlaceholderView(Modifier.weight(1f))
                ProductListPlaceholderView(Modifier.weight(1f))
            }
        }
    }
}
