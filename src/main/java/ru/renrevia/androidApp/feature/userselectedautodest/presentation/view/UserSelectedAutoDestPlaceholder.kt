/*
 * Draws a skeleton of the loading screen: a short bar where the title goes, then ten full-width,
 * card-height bars, each one shimmering. They sit in a scrollable column that ends in the same 94
 * dp gap as the loaded list.
 */
package ru.renrevia.androidApp.feature.userselectedautodest.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
internal fun Placeholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        // Padding comes before clip and size, so the 16 dp margins stay outside the rounded 140×16
        // dp shimmer area instead of being cut from it.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(6.dp))
                .size(width = 140.dp, height = 16.dp)
                .shimmer(true)
        )
        repeat(10) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .height(height = 160.dp)
                    .shimmer(true)
            )
        }
        // Matches the 94 dp bottom gradient that Screen overlays, so the last bar can scroll clear
        // of the apply button.
        Spacer(modifier = Modifier.size(94.dp))
    }
}
