/*
 * Draws a loading skeleton for the city selection screen. Like SelectCityView, it uses a
 * scrollable full-size column, but on the theme's background color. It shows a location row with
 * location off and an empty click, then twenty shimmering bars in place of city items.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import kotlin.random.Random
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun SelectCityViewPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FindCityByLocation(false, {})
        // Строки-заглушки случайной ширины
        repeat(20) {
            // The width fraction is 0.4 plus 0.6 times a value in [0, 1), so a bar spans from 40%
            // to just under 100% of the width; for example, 0.5 gives 0.7. The random value is not
            // remembered, so the widths change whenever this column recomposes. Clip comes before
            // shimmer so the shimmer is drawn inside the rounded shape.
            Box(
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .fillMaxWidth(0.4f + 0.6f * Random.nextFloat())
                    .height(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        }
    }
}
