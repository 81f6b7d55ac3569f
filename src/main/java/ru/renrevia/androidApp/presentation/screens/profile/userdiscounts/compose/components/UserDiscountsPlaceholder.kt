/*
 * Draws a grey loading skeleton for the user discounts screen, whose layout follows the one that
 * UserDiscountsContent draws once data is ready. UserDiscountsPlaceholder builds the whole
 * scrollable page. It stacks a rounded top panel of card shapes, a title bar, two item rows and a
 * horizontally scrolling strip of tiles. Each shape is a clipped Box with shimmer(true) applied,
 * so the shapes carry no data and take no input.
 */
package ru.renrevia.androidApp.presentation.screens.profile.userdiscounts.compose.components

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
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * One row-sized shimmer block, 74dp tall. Its own 10dp top padding gives it the gap above it, so
 * each call takes 84dp of height.
 */
@Composable
fun ItemPlaceholder() {
    Box(modifier = Modifier
        .padding(top = 10.dp)
        .fillMaxWidth()
        .height(74.dp)
        .clip(RoundedCornerShape(10.dp))
        .shimmer(true)
    )
}

/**
 * One card-sized shimmer block with no padding of its own, because the panel's spacedBy(10.dp)
 * sets the gaps between cards.
 */
@Composable
fun CardPlaceholder() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(142.dp)
        .clip(RoundedCornerShape(10.dp))
        .shimmer(true)
    )
}

@Composable
fun UserDiscountsPlaceholder() {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copies the panel modifiers of UserDiscountsContent so the shapes sit where the real
        // discount cards will appear. With five cards, the height is 5 × 142 + 4 × 10 = 750dp,
        // plus 30dp of vertical padding, which gives 780dp.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                )
                .padding(top = 14.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            repeat(5) { CardPlaceholder() }
        }
        // Narrow 240 × 16dp bar that stands in for a single line of heading text.
        Box(modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .size(width = 240.dp, height = 16.dp)
            .clip(RoundedCornerShape(6.dp))
            .shimmer(true)
        )
        Spacer(modifier = Modifier.size(6.dp))
        repeat(2) { ItemPlaceholder() }
        Spacer(modifier = Modifier.size(16.dp))
        // The strip is 3 × 150 + 2 × 8 = 466dp wide, which can be wider than a phone screen, so it
        // scrolls on its own state while the page scrolls vertically.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp)
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(width = 150.dp, height = 170.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer(true)
                )
            }
        }
        // Leaves the same 46dp of empty space at the bottom as the real content.
        Spacer(modifier = Modifier.height(46.dp))
    }
}
