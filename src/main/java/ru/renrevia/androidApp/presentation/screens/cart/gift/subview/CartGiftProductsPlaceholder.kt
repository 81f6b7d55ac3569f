/*
 * Draws a loading skeleton shaped like the gift products list: one shimmering bar where the
 * caption goes, then rows of two equal placeholder cards. There are no parameters and no state,
 * and the bar, the row count and every size are fixed.
 */
package ru.renrevia.androidApp.presentation.screens.cart.gift.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.PlaceholderBox
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun OnboardingPlaceholder() {
    Column(modifier = Modifier.fillMaxSize()) {
        // clip comes before the size and shimmer modifiers, so the shimmer is drawn inside the 6
        // dp rounded corners. The bar is 24 dp tall, with 16 dp above it and 13 dp below.
        Box(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 13.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(6.dp))
                .fillMaxWidth()
                .height(24.dp)
                .shimmer(true),
        )
        // Fifteen rows of 230 dp boxes add up to 3450 dp of placeholders, plus 4 dp of vertical
        // padding per row, for 60 dp more.
        repeat(15) {
            Row(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both boxes have weight 1f, so they split the row width equally after the 4 dp
                // gap and the 4 dp padding on each side. The trailing true is passed by position,
                // so it has to stay in that argument slot.
                PlaceholderBox(
                    radius = 16.dp,
                    modifier = Modifier
                        .weight(1f)
                        .height(230.dp),
                    true,
                )
                PlaceholderBox(
                    radius = 16.dp,
                    modifier = Modifier
                        .weight(1f)
                        .height(230.dp),
                    true,
                )
            }
        }
    }
}
