/*
 * Builds the loading skeleton: one row of chip placeholders above thirty rows of two equal-width
 * product placeholders, all inside one vertically scrolling column.
 */
package ru.renrevia.androidApp.presentation.screens.product.analogsgoods.subview

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderView
import unnamed.PlaceholderChipsRow

@Composable
fun AnalogsGoodsPlaceholderView(
    paddingTop: Dp = 0.dp,
) {
    // Remembered so the vertical offset survives recomposition.
    val scrollState = rememberScrollState()
    // verticalScroll comes before padding, so the top padding belongs to the scrolled content and
    // moves off screen with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(top = paddingTop)
    ) {
        // 10 and true are passed positionally to PlaceholderChipsRow. The row is fixed at 66 dp
        // high with 16 dp side insets.
        PlaceholderChipsRow(
            10,
            Modifier
                .padding(
                    top = 6.dp,
                    bottom = 8.dp
                )
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
                .height(66.dp),
            true
        )
        // The count is fixed and not tied to any data: 30 rows give 60 placeholder cards.
        repeat(30){
            Row (
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = 4.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ){
                // Equal 1f weights split what is left after the 4 dp gap; for example, a 360 dp
                // row gives two 178 dp cards.
                ProductListPlaceholderView(Modifier.weight(1f))
                ProductListPlaceholderView(Modifier.weight(1f))

            }
        }
    }
}
