/*
 * Shows a skeleton of the action detail screen while it loads: a column of animated placeholder
 * boxes for the title, image, date badge and two text lines, followed by a product list
 * placeholder. The heights of the gaps between the boxes match the gaps DetailContent leaves
 * between the same parts. The caller's modifier applies only to the outer column, and each box
 * sets its own 16 dp horizontal inset.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.PlaceholderBox
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderView

@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        PlaceholderBox(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(40.dp),
            radius = 16.dp,
            showAnimation = true
        )
        // 16 dp matches the gap between the title and the photo in DetailContent.
        Spacer(modifier = Modifier.height(16.dp))

        // Image
        PlaceholderBox(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(200.dp),
            radius = 6.dp,
            showAnimation = true
        )
        // 10 dp matches the gap DetailContent adds under a photo that loaded successfully.
        Spacer(modifier = Modifier.height(10.dp))

        // Date
        PlaceholderBox(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 92.dp, height = 25.dp),
            radius = 15.dp,
            showAnimation = true
        )
        // 12 dp matches the gap between the date badge and the city availability block.
        Spacer(modifier = Modifier.height(12.dp))

        // Second line
        PlaceholderBox(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 200.dp, height = 16.dp),
            radius = 12.dp,
            showAnimation = true
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Third line
        PlaceholderBox(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(width = 210.dp, height = 12.dp),
            radius = 12.dp,
            showAnimation = true
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The product list placeholder gets a plain Modifier, so none of the caller's sizing or
        // padding reaches it.
        ProductListPlaceholderView(Modifier)
    }
}
