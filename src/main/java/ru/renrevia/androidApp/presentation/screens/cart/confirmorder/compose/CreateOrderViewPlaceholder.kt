/*
 * Draws a static, scrollable column of shimmering blocks that takes the place of the order screen
 * until data arrives. A surface card with rounded bottom corners holds the top blocks. Below it
 * come two large cards, groups of thin bars split by dividers, and a final pill, all spaced by
 * fixed spacers. Nothing here reads state or sends events. topPadding only offsets the content and
 * defaults to 0, which is how CreateOrderScreenView calls it.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

// Shimmering skeleton of the order screen shown while it loads.
@Composable
fun CreateOrderViewPlaceholder(
    topPadding: Float = 0f,
) {
    // verticalScroll comes before padding, so the top offset sits inside the scrolled content and
    // scrolls away with it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(state = rememberScrollState()).padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The background is applied before the padding, so the surface colour fills the 16 dp side
        // and bottom padding too. Only the bottom corners are rounded.
        Column(
            modifier = Modifier
                .background(color = RenreviaTheme.colors.surface, shape = RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp))
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            // Clipping before shimmer keeps the shimmer inside the rounded shape. The block fills
            // the card's width minus its 16 dp side padding.
            Box(modifier = Modifier.fillMaxWidth().height(95.dp).clip(RoundedCornerShape(8.dp)).shimmer(true))
            Spacer(modifier = Modifier.size(16.dp))
            // A short fixed-width bar: 160 × 20 dp.
            Box(modifier = Modifier.size(160.dp, 20.dp).clip(RoundedCornerShape(8.dp)).shimmer(true))
            Spacer(modifier = Modifier.size(16.dp))
            // The row needs 8 × 54 + 7 × 4 = 460 dp. On a narrower screen the trailing boxes get
            // only the width that is left.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                repeat(8) {
                    Box(modifier = Modifier.clip(RoundedCornerShape(6.dp)).size(54.dp).shimmer(true))
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
            // A second short bar, 130 × 16 dp, closes the card.
            Box(modifier = Modifier.size(130.dp, 16.dp).clip(RoundedCornerShape(8.dp)).shimmer(true))
        }
        Spacer(modifier = Modifier.size(16.dp))
        // Padding comes before fillMaxWidth, so the 16 dp insets are taken off first, giving full
        // width minus 32 dp at 240 dp tall.
        Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(240.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(16.dp))
        // A second large card, 200 dp tall, with the same insets.
        Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(200.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(16.dp))
        // These bars are inset 18 dp per side, 2 dp more than the cards above, so they read as
        // narrower lines.
        Box(modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth().height(20.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(16.dp))
        Box(modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth().height(20.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(16.dp))
        Box(modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth().height(20.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(18.dp))
        // Dividers with 18 dp spacers on both sides split the bar groups.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color = RenreviaTheme.colors.divider,
        )
        Spacer(modifier = Modifier.size(18.dp))
        // This group of bars uses 16 dp insets, matching the cards rather than the 18 dp bars
        // above.
        Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(20.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(16.dp))
        Box(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(20.dp).clip(RoundedCornerShape(20.dp)).shimmer(true))
        Spacer(modifier = Modifier.size(18.dp))
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color = RenreviaTheme.colors.divider,
        )
        Spacer(modifier = Modifier.size(18.dp))
        // A 40 dp corner radius is more than half of the 38 dp height, so both ends come out fully
        // round.
        Box(modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth().height(38.dp).clip(RoundedCornerShape(40.dp)).shimmer(true))
        // The trailing 28 dp leaves room below the last block at the end of the scroll.
        Spacer(modifier = Modifier.size(28.dp))
    }
}
