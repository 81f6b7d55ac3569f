/*
 * Shows a loading skeleton for the city-selection screen inside a vertically scrolling column. The
 * column holds an inert find-by-location button, then 20 placeholder bars of varying width, then
 * bottom space.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun SelectCityViewPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 112.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .verticalScroll(rememberScrollState(), true)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With cityLoading set to false and an empty click handler, the button is drawn as idle
        // and tapping it does nothing.
        FindCityByLocation(
            cityLoading = false,
            onLocationClick = { }
        )
        // Each bar is 24.dp tall with 14.dp padding above and below, so one row takes 52.dp and
        // the 20 rows take 1040.dp.
        repeat(20) {
            // Random.nextFloat() is in [0, 1), so fraction is in [0.4, 1.0). For example, 0.5
            // gives 0.4 + 0.3 = 0.7 of the width. The value is not remembered, so each run of this
            // code draws new widths.
            val fraction = 0.4f + 0.6f * Random.nextFloat()
            PlaceholderBox(
                radius = 6.dp,
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .fillMaxWidth(fraction)
                    .height(24.dp)
            )
        }
        // Adds 32.dp of empty space after the last bar, the same as the list's bottom content
        // padding.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
