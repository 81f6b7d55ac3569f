/*
 * Draws a loading skeleton for the subcategory screen as a column of PlaceholderBox shapes. From
 * top to bottom it shows a wide block, two short bars, and a row of two bars at opposite ends,
 * then ProductListPlaceholderView for the product list. The caller supplies the top offset as a
 * plain Float.
 */
package ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose.subview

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderView

import ru.renrevia.androidApp.ui.components.PlaceholderBox

@Composable
fun Placeholder(topPadding: Float) {
    // Background comes before padding in the chain, so the theme background also fills the
    // topPadding strip above the first block. topPadding is turned into dp directly, so 60f gives
    // 60.dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape,
            )
            .padding(top = topPadding.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        PlaceholderBox(
            8.dp,
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(94.dp),
            true
        )

        Spacer(modifier = Modifier.height(16.dp))

        PlaceholderBox(
            6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .size(200.dp, 28.dp),
            true
        )

        Spacer(modifier = Modifier.height(16.dp))

        PlaceholderBox(
            6.dp,
            Modifier
                .padding(horizontal = 16.dp)
                .size(110.dp, 22.dp),
            true
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {
            // This box adds its own 16dp horizontal padding inside the row's 16dp padding, so its
            // visible shape starts 32dp from the column edge.
            PlaceholderBox(
                15.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .size(120.dp, 18.dp),
                true
            )
            // The weighted spacer absorbs all the width the two boxes leave unused, pushing the
            // second box to the row's far end.
            Spacer(modifier = Modifier.weight(1f))
            PlaceholderBox(
                15.dp,
                Modifier
                    .padding(horizontal = 16.dp)
                    .size(100.dp, 18.dp),
                true
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // A plain Modifier means this call adds no sizing of its own, and the list placeholder
        // lays itself out below the last spacer.
        ProductListPlaceholderView(Modifier)
    }
}
