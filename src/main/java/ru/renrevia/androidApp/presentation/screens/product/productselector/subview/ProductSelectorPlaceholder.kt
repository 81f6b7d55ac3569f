/*
 * Draws a loading skeleton for the product selector: a vertically scrollable column of five rows,
 * each holding two equal-width shimmering boxes. The boxes use the same 45dp height, 4dp corner
 * radius and 22dp top padding as the variant cells of the selector grid.
 */
package ru.renrevia.androidApp.presentation.screens.product.productselector.subview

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
        modifier = Modifier
            .padding(top = 22.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(5) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both boxes have weight 1, so each takes half the row. Each box's 3dp side
                // padding leaves a 6dp gap between neighbours, the same as the column's 6dp
                // vertical spacing.
                PlaceholderBox(Modifier.weight(1f))
                PlaceholderBox(Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun PlaceholderBox(modifier: Modifier) {
    // The caller's modifier, such as the weight, is applied first, so the padding shrinks the
    // visible box inside its slot. Clipping before the shimmer keeps the effect inside the rounded
    // corners.
    Box(
        modifier.then(
            Modifier
                .padding(horizontal = 3.dp)
                .height(45.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .shimmer(showShimmer = true)
        )
    )
}
