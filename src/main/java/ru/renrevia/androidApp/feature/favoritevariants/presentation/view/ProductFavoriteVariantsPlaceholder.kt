/*
 * Shows a loading skeleton for the variants list. It is a scrollable column of six full-width
 * shimmering bars, each 62 dp tall with 6 dp above it, between 16 dp of top space and 32 dp of
 * bottom space.
 */
package ru.renrevia.androidApp.feature.favoritevariants.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
fun ProductFavoriteVariantsPlaceholder() {

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        // The row count is fixed and does not depend on how many variants will load. Six rows take
        // 6 × (62 + 6) = 408 dp, or 456 dp with both spacers.
        for (index in 0 until 6) {
            // Shimmer is applied after clip, so its drawing stays inside the 4 dp rounded corners.
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
                    .height(62.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }
        // This is the same 32 dp bottom gap that ProductFavoriteVariantsView ends with, so the
        // bottom margin stays the same when the placeholder is swapped for the list.
        Spacer(Modifier.height(32.dp))
    }


}
