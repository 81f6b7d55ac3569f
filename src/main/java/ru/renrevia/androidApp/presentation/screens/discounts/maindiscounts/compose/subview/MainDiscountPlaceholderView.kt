/*
 * Lays out a vertically scrollable skeleton of shimmering placeholder shapes: a discounts
 * placeholder, a title bar, a horizontal strip of card blocks, then two header-and-row sections.
 * Every shape has a fixed size, so it takes no data and keeps no state beyond its scroll
 * positions.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.feature.discounts.presentation.view.UserDiscountsPlaceholder
import ru.renrevia.androidApp.ui.components.PlaceholderBox
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.PlaceholderRow
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun MainDiscountPlaceholderView(
    modifier: Modifier = Modifier,
    topPadding: Dp = 0.dp,
) {
    // Background and top padding come after verticalScroll, so they apply to the scrolled content
    // and the top gap scrolls away with it.
    Column(
        modifier = modifier
            .verticalScroll(
                rememberScrollState()
            )
            .background(RenreviaTheme.colors.background)
            .padding(top = topPadding),
    ) {
        UserDiscountsPlaceholder()
        PlaceholderBox(8.dp, Modifier.padding(start = 16.dp).size(width = 120.dp, height = 24.dp), true)
        Spacer(Modifier.height(16.dp))

        // Three 150dp cards with two 8dp gaps need 466dp plus the 2dp start inset;
        // horizontalScroll lets the row run past a narrower screen instead of squeezing the cards.
        Row(
            Modifier
                .padding(bottom = 16.dp)
                .padding(start = 2.dp)
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(3) {
                // Clipping before shimmer keeps the shimmer inside each card's 6dp rounded
                // corners.
                Box(
                    modifier = Modifier
                        .size(width = 150.dp, height = 170.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )
            }

        }

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
        ) {
            PlaceholderBox(8.dp, Modifier.width(120.dp).height(24.dp), true)
            // The weighted spacer takes all leftover width, which pins the 46dp bar to the row's
            // end.
            Spacer(Modifier.weight(1f))
            PlaceholderBox(8.dp, Modifier.width(46.dp).height(24.dp), true)
        }

        PlaceholderRow(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).padding(horizontal = 16.dp)
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
        ) {
            PlaceholderBox(8.dp, Modifier.width(120.dp).height(24.dp), true)
            Spacer(Modifier.weight(1f))
            PlaceholderBox(8.dp, Modifier.width(46.dp).height(24.dp), true)
        }

        // Unlike the first row, this one has no bottom padding; the 16dp spacer after it supplies
        // the same closing gap.
        PlaceholderRow(
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp)
        )
        Spacer(Modifier.height(16.dp))
    }

}
