/*
 * Draws the loading skeleton for the analogs screen: one wide placeholder bar on top, then rows of
 * two equal-width product placeholders, all in a column that scrolls vertically.
 */
package ru.renrevia.androidApp.feature.analogsgoods.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderView
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun PlaceholderView(topPadding: Float = 0f) {
    // verticalScroll comes before padding, so the top gap scrolls away with the content instead of
    // staying fixed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
            .padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 66 dp high bar inset 16 dp on each side, with 6 dp above and 8 dp below.
        PlaceholderBox(
            10.dp,
            Modifier
                .padding(top = 6.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(66.dp),
            true
        )
        // 30 rows of two make 60 product placeholders, each row 4 dp below the one before.
        repeat(30) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weights split what is left of the row after the 4 dp gap evenly between
                // the two placeholders.
                ProductListPlaceholderView(modifier = Modifier.weight(1f))
                ProductListPlaceholderView(modifier = Modifier.weight(1f))
            }
        }
    }
}
