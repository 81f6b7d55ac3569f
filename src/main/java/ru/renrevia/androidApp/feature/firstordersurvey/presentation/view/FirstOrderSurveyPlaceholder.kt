/*
 * Draws the loading skeleton for the survey body: a short title bar and a column of shimmering
 * rows, shown while state.isLoading is true.
 */
package ru.renrevia.androidApp.feature.firstordersurvey.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun FirstOrderSurveyPlaceholder(modifier: Modifier) {
    // Scrolling is enabled because the ten rows plus spacers add up to about 558dp, which can be
    // taller than the sheet.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState(), true),
    ) {
        Spacer(Modifier.height(20.dp))
        // A 180dp by 16dp rounded block with a 4dp corner radius.
        PlaceholderBox(4.dp, Modifier.height(16.dp).width(180.dp), true)
        Spacer(Modifier.height(16.dp))
        // Each row takes 6dp of top padding plus 44dp of height, so the ten rows take 500dp
        // together.
        repeat(10) {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .height(44.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer(true),
            )
        }
        Spacer(Modifier.height(22.dp))
    }
}
