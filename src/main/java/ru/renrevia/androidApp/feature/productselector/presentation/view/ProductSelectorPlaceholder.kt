/*
 * Draws the loading skeleton for the product selector as a scrollable column of shimmering rounded
 * boxes, two per row, matching the two-column grid that the content view shows once loading ends.
 */
package ru.renrevia.androidApp.feature.productselector.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun ProductSelectorPlaceholder() {
    Column(
        modifier = Modifier.padding(top = 22.dp).fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Five rows of two boxes give ten placeholder tiles, a fixed count that does not depend on
        // how many variants arrive later.
        repeat(5) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                PlaceholderBox(modifier = Modifier.weight(1f))
                PlaceholderBox(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun PlaceholderBox(modifier: Modifier) {
    // Padding comes before height, clip and shimmer, so each box is inset by 3dp on each side. Two
    // neighbouring boxes therefore leave a 6dp gap, the same as the column's row spacing.
    Box(
        modifier = modifier
            .padding(horizontal = 3.dp)
            .height(45.dp)
            .clip(RoundedCornerShape(4.dp))
            .shimmer(true)
    )
}
