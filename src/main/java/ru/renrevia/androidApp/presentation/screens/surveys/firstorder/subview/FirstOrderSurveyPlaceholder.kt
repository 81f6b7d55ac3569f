/*
 * Shows a loading skeleton in place of the answer list: ten shimmering rounded bars, each 44 dp
 * high. They use the same 16 dp spacing, side padding, scrolling and bottom spacer as the answer
 * list.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder.subview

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun FirstOrderSurveyPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The count is fixed at ten, whatever number of answers later arrives; if the bars exceed
        // the height the parent allows, the column scrolls.
        repeat(10) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(44.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(4.dp))
                    .shimmer(true)
            )
        }
        // spacedBy also puts 16 dp before this spacer, so the bottom gap after the last bar is 16
        // + 8 = 24 dp.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
