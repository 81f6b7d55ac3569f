/*
 * Renders a horizontal strip of product photo thumbnails that shows only the first index entries
 * of photoItems. PhotoList cuts the list down and passes each thumbnail to PhotoItem, along with
 * whether it is the last one shown and how many photos were left out. PhotoItem draws the image,
 * and on the last thumbnail, only when some photos were left out, it adds a translucent overlay
 * with that count.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose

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
fun PhotoList(
    photoItems: List<String>,
    index: Int,
) {
    // The slice is remembered and rebuilt only when photoItems changes. take keeps the whole list
    // when index is at or above its size, and it throws for a negative index.
    val photoItemsRecompose by remember(photoItems) {
        mutableStateOf(photoItems.take(index))
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Example: with five photos and index 3, three thumbnails appear. The third gets isLast
        // true and remaining 5 - 3 = 2, so it carries the overlay. With index 5, remaining is 0
        // and no overlay is drawn.
        photoItemsRecompose.forEachIndexed { itemIndex, photo ->
            PhotoItem(
                photo = photo,
                isLast = (itemIndex == photoItemsRecompose.lastIndex),
                remaining = photoItems.size - photoItemsRecompose.size,
            )
        }
    }
}

@Composable
fun PhotoItem(
    photo: String,
    isLast: Boolean,
    remaining: Int,
) {
    // The last shown photo gets an overlay with the count of the photos not shown
    val recompose = isLast && remaining > 0
    // Fixed 38dp square. The photo fills it and is clipped to 5dp rounded corners, while the
    // overlay is drawn with a rectangular shape over the same area.
    Box(modifier = Modifier.size(38.dp)) {
        ProductPhotoView(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(5.dp)),
            url = photo,
        )
        if (recompose) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            color = RenreviaTheme.colors.surface.copy(alpha = 0.5f),
                            shape = RectangleShape,
                        ),
            ) {
                // The count of hidden photos is passed as the format argument of the more_photos
                // string resource.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    text = stringResource(R.string.more_photos, remaining),
                    textAlign = TextAlign.Center,
                    color = RenreviaTheme.colors.onSurface,
                    style = RenreviaTheme.typography.labelSmall,
                )
            }
        }
    }
}
