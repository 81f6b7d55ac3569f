/*
 * Draws a horizontal strip of small product photo tiles for a feedback order. ProductPhotosRow
 * cuts the image list down to a count and passes each kept URL to ProductPhotoItem. The last tile
 * gets a translucent overlay with the number of images that were left out.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView

@Composable
fun ProductPhotosRow(images: List<String>, index: Int) {
    // The index parameter is a count: take keeps the first index URLs, returns the whole list when
    // index is at least its size, and throws for a negative value. The slice is remembered with
    // images as its only key, so it is rebuilt when images changes.
    val imagesList by remember(images) { mutableStateOf(images.take(index)) }
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ){
        // This lambda's index is the position within the shown slice and shadows the function
        // parameter.
        imagesList.forEachIndexed { index, item ->
            val countProducts = images.size - imagesList.size
            // Every tile receives the same remaining count, but only the last one uses it.
            ProductPhotoItem(
                imageUrl = item,
                isLast = index == imagesList.lastIndex,
                remainingCount = countProducts,
            )
        }
    }
}

@Composable
fun ProductPhotoItem(imageUrl: String, isLast: Boolean, remainingCount: Int) {
    // The overlay needs both conditions, so when nothing is hidden the last tile looks like the
    // others.
    val showOnLastItem = isLast && remainingCount > 0
    Box(
        modifier = Modifier.size(38.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ProductPhotoView(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(5.dp)),
            url = imageUrl
        )
        // The overlay fills the 38dp box at half alpha with a RectangleShape background, so its
        // corners stay square while the photo beneath is clipped to 5dp rounded corners.
        if (showOnLastItem) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = RenreviaTheme.colors.photoPreviewOverlay.copy(alpha = 0.5f),
                        RectangleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // fillMaxWidth plus TextAlign.Center centers the count label horizontally, and
                // align centers it vertically in the overlay.
                Text(
                    text = stringResource(id = R.string.feedback_order_images_label, remainingCount),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    color = RenreviaTheme.colors.buttonPrimaryText,
                    style = RenreviaTheme.typography.body12Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}
