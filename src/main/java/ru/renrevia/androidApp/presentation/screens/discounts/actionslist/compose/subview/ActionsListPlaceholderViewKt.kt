/*
 * Draws the loading skeleton for the actions list. It shows a shimmering block where the banner
 * goes, then three rows of two shimmering skeleton cards. PlaceholderList builds the rows and
 * gives each PlaceholderCard half of a row through weights. PlaceholderCard mirrors the layout of
 * the real card, with a photo block, a gap and a title block.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun PlaceholderCard(
    modifier: Modifier,
) {
    // The card is 192dp tall. The 118dp photo block, the 10dp spacer and the 44dp title block add
    // up to 172dp, which leaves 20dp empty at the bottom.
    Column(
        modifier = modifier.then(
            Modifier
                .height(192.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(RenreviaTheme.colors().background)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shimmering stand-in for the photo
        Box(
            modifier = Modifier
                .height(118.dp)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
        // This 10dp gap stands between the photo block and the title block.
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
        // Shimmering stand-in for the title
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .height(44.dp)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(6.dp))
                .shimmer(true)
        )
    }
}

@Composable
fun PlaceholderList(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both paddings come before the width and the shimmer, so the shimmer covers only the
        // inset 94dp-high block. It sits 16dp from the top and from each side.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
                .height(94.dp)
                .align(Alignment.CenterHorizontally)
                .shimmer(true)
        )
        Spacer(
            modifier = Modifier
                .height(20.dp)
        )
        // Three rows of two cards give six skeleton cards.
        repeat(3) {
            // Each row is inset 4dp from both sides and 4dp from the row above, with a 4dp gap
            // between its two cards.
            Row(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .padding(top = 4.dp)
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each card gets weight 1f, so the two cards split the row width equally after the
                // side padding and the gap are taken out.
                PlaceholderCard(
                    modifier = Modifier.weight(1f)
                )
                PlaceholderCard(
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
