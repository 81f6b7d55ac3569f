/*
 * Draws a loading skeleton for the city screen: the find-by-location row in its idle state,
 * followed by twenty shimmering bars of random width and a bottom spacer. The column scrolls
 * vertically because twenty bars, each 24dp tall with 28dp of vertical padding, come to 1040dp.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import kotlin.random.Random

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.shimmer

@Composable
fun SelectCityViewPlaceholder() = Column(
    modifier = Modifier
        .padding(top = 112.dp)
        .fillMaxSize()
        .background(color = RenreviaTheme.colors.background,shape =  RectangleShape)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // With loading off and a click that does nothing, this row only shows its idle look while the
    // real data loads.
    renderFindCityByLocation(
        isLocationLoading = false,
        onClick = {}
    )
    // For example, nextFloat 0.5 gives 0.5 * 0.6 + 0.4 = 0.7 of the width. The value is not
    // remembered, so each recomposition of this placeholder draws new widths.
    repeat(times = 20) {
        Box(
            modifier = Modifier
                .padding(vertical = 14.dp)
                // random width between 40% and 100%
                .fillMaxWidth(Random.nextFloat() * 0.6f + 0.4f)
                .height(24.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .shimmer(showShimmer = true)
        )
    }
    Spacer(modifier = Modifier.height(32.dp))
}
