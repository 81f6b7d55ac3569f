/*
 * Draws a static skeleton of the order confirmation screen while its content loads: a scrollable
 * column holding one surface-colored card of shimmering blocks, dividers and gaps, all in fixed dp
 * sizes. It takes no data apart from an optional top inset and keeps no state besides the scroll
 * position, so it can be shown and removed at any time.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

import ru.renrevia.androidApp.ui.components.PlaceholderBox

/**
 * Returns the Column call's result through an expression body. topPaddingDp is a plain Float
 * turned into dp here. Because padding comes after verticalScroll, the inset sits inside the
 * scrolled content and scrolls away with it: passing 56f leaves a 56dp gap above the card.
 */
@Composable
internal fun createOrderPlaceholder(
    topPaddingDp: Float = 0f
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(top = topPaddingDp.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The card rounds only its two bottom corners, 14dp each, so its top edge meets the content
    // above flush. Its 16dp horizontal padding adds to any padding a child applies itself.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 14.dp,
                    bottomStart = 14.dp
                )
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(16.dp))
        PlaceholderBox(8.dp, Modifier.fillMaxWidth().height(95.dp), showAnimation = true)
        Spacer(
            modifier = Modifier.size(16.dp)
        )

        PlaceholderBox(8.dp, Modifier.run {
            size(width = 160.dp, height = 20.dp)
        }, showAnimation = true)

        Spacer(Modifier.size(16.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Eight 54dp square tiles with 4dp between them need 8 × 54 + 7 × 4 = 460dp of row
            // width. Because clip comes before shimmer, the shimmer is drawn inside the 6dp
            // rounded shape.
            repeat(8) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .size(54.dp)
                        .shimmer(showShimmer = true)
                )
            }
        }

        Spacer(Modifier.size(16.dp))

        PlaceholderBox(8.dp, Modifier.size(width = 130.dp, height = 16.dp), showAnimation = true)
        Spacer(Modifier.size(16.dp))

        // Padding placed before fillMaxWidth insets this block by another 16dp on each side.
        // Counting the card's own padding, it sits 32dp from each edge of the card.
        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(240.dp),
            showAnimation = true
        )
        Spacer(Modifier.size(16.dp))

        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(200.dp),
            showAnimation = true
        )
        Spacer(Modifier.size(16.dp))

        // These three bars use 18dp of padding instead of 16dp, so they sit 34dp from each card
        // edge and are slightly narrower than the blocks above.
        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(20.dp),
            showAnimation = true
        )
        Spacer(Modifier.size(16.dp))

        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(20.dp),
            showAnimation = true
        )
        Spacer(Modifier.size(16.dp))

        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(20.dp),
            showAnimation = true
        )
        // Like the larger blocks, the divider is inset 16dp. It has 18dp gaps above and below it
        // instead of the usual 16dp.
        Spacer(Modifier.size(18.dp))

        // Divider
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )

        Spacer(Modifier.size(18.dp))

        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(20.dp),
            showAnimation = true
        )
        Spacer(Modifier.size(16.dp))

        PlaceholderBox(
            20.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(20.dp),
            showAnimation = true
        )
        Spacer(Modifier.size(18.dp))

        // Divider
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.divider
        )

        Spacer(Modifier.size(18.dp))
        // The last bar is 38dp tall and inset 18dp. The 28dp gap after it, plus the card's 16dp
        // bottom padding, leaves 44dp of space above the rounded bottom edge.
        PlaceholderBox(
            40.dp,
            Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .height(38.dp),
            showAnimation = true
        )

        Spacer(Modifier.size(28.dp))
    }
}
