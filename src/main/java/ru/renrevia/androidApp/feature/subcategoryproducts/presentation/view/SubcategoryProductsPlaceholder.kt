/*
 * Draws placeholder blocks in the same top-to-bottom order as the subcategory header: a wide
 * block, two short bars, a row with one bar at each edge, then product placeholder rows. It is
 * fully static. Apart from theme colors it reads no state, and its only input is the top inset.
 */
package ru.renrevia.androidApp.feature.subcategoryproducts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderRows
import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun ProductsPlaceholder(
    topPadding: Dp,
) {
    // background comes before padding in the chain, so the background color also fills the
    // topPadding area above the first block.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            )
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16dp top padding is applied before height, so the block itself is 94dp tall and
        // takes up 110dp of the column in total.
        PlaceholderBox(
            8.dp,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp),
            true,
        )
        Spacer(Modifier.height(16.dp))
        PlaceholderBox(
            6.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 200.dp, height = 28.dp),
            true,
        )
        Spacer(Modifier.height(16.dp))
        PlaceholderBox(
            6.dp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 110.dp, height = 22.dp),
            true,
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each box adds its own 16dp horizontal padding on top of the row's 16dp. For example,
            // the left bar starts 32dp from the screen edge.
            PlaceholderBox(
                15.dp,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 120.dp, height = 18.dp),
                true,
            )
            // A weighted Spacer takes all the width the two boxes leave over, which pushes the
            // second box to the right end of the row.
            Spacer(Modifier.weight(1F))
            PlaceholderBox(
                15.dp,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 100.dp, height = 18.dp),
                true,
            )
        }
        Spacer(Modifier.height(16.dp))
        ProductListPlaceholderRows()
    }
}
