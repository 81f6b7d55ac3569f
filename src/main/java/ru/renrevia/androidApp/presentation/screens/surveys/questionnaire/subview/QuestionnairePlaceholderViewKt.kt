/*
 * Draws a loading skeleton: one full-width bar 45.dp high above three half-width bars 35.dp high,
 * spaced 16.dp apart by the column. Each bar is clipped to 16.dp rounded corners and then given
 * the shimmer modifier.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnaire.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun Placeholder(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // clip comes before shimmer in the chain, so the shimmer is drawn inside the rounded
        // shape.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(45.dp)
                .fillMaxWidth(1f)
                .shimmer(true)
        )

        // fillMaxWidth(0.5f) takes half the width the column offers, for example 160.dp of a
        // 320.dp column.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(35.dp)
                .fillMaxWidth(0.5f)
                .shimmer(true)
        )

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(35.dp)
                .fillMaxWidth(0.5f)
                .shimmer(true)
        )

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(35.dp)
                .fillMaxWidth(0.5f)
                .shimmer(true)
        )
    }
}
