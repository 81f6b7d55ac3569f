/*
 * Skeleton layouts shown while the actions list loads: a shimmering header block, then three rows
 * of two card-shaped placeholders laid out like the two-column grid of real cards.
 * ActionsListPlaceholder draws one card, and ActionsListPlaceholderList stacks the header and the
 * rows.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation.view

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

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun ActionsListPlaceholder(modifier: Modifier) {
    // The fixed 192dp height leaves 20dp free below the content, since the 118dp block, the 10dp
    // spacer and the 44dp bar add up to 172dp.
    Column(
        modifier = modifier.height(192.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(RenreviaTheme.colors.background)
    ) {
        PlaceholderBox(6.dp,
            modifier = Modifier.height(118.dp)
                .fillMaxWidth(),
            true
        )
        Spacer(
            modifier = Modifier.height(10.dp)
        )
        // The 12dp horizontal inset makes this lower bar narrower than the full-width block above
        // it.
        PlaceholderBox(6.dp,
            modifier = Modifier.padding(horizontal = 12.dp)
                .height(44.dp)
                .fillMaxWidth(),
            true
        )
    }
}

@Composable
fun ActionsListPlaceholderList(modifier: Modifier) {
    Column(modifier) {
        // Padding is applied before height, so the 94dp shimmer block sits below 16dp of top space
        // and is inset 16dp on each side.
        Box(modifier = Modifier.padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(94.dp)
            .align(Alignment.CenterHorizontally)
            .shimmer(true)
        )
        Spacer(
            modifier = Modifier.height(20.dp)
        )
        // Three rows of two give six placeholder cards.
        for (index in 0 until 3) {
            Row(modifier = Modifier.padding(horizontal = 4.dp)
                .padding(top = 4.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Modifier.weight is only reachable inside the Row scope; equal 1f weights split
                // the row's width in half after the 4dp gap.
                ActionsListPlaceholder(modifier = Modifier.weight(1f))
                ActionsListPlaceholder(modifier = Modifier.weight(1f))
            }
        }
    }
}
