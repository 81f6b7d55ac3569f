/*
 * Draws a loading skeleton for a questionnaire. It is one full-width 45dp bar and three half-width
 * 35dp bars, stacked 16dp apart. Every bar has 16dp rounded corners and a shimmer.
 */
package ru.renrevia.androidApp.feature.surveys.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun QuestionnairePlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before shimmer, so the shimmer drawn by the later modifier is cut to the
        // rounded shape.
        Box(modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .height(45.dp)
            .fillMaxWidth(1f)
            .shimmer(true)
        )
        // fillMaxWidth(0.5f) takes half of the width the column allows, for example 180dp of a
        // 360dp column.
        Box(modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .height(35.dp)
            .fillMaxWidth(0.5f)
            .shimmer(true)
        )
        Box(modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .height(35.dp)
            .fillMaxWidth(0.5f)
            .shimmer(true)
        )
        Box(modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .height(35.dp)
            .fillMaxWidth(0.5f)
            .shimmer(true)
        )
    }
}
