/*
 * Renders the product photo previews for an order notification. PhotoPreviews chooses the layout
 * by list size: one photo becomes a single 46dp ProductPhoto, and any other count, zero included,
 * becomes a FlowRow of 36dp PhotoWithOverflowCount tiles, two per row. At most four tiles are
 * drawn; when there are more photos, the fourth tile is covered by a count of the hidden ones.
 * Images load through Coil from photoUrl and show ic_404 as their placeholder.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.Green
import ru.renrevia.androidApp.ui.White
import ru.renrevia.domain.renrevia.PhotoPreviewItemModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhotoPreviews(productPhotos: List<PhotoPreviewItemModel>) {
    // An empty list falls through to the FlowRow and draws no tiles.
    if (productPhotos.size == 1) {
        ProductPhoto(photo = productPhotos.first())
    } else {
        // Up to two rows of two previews
        FlowRow(
            modifier = Modifier.sizeIn(minWidth = 36.dp, maxWidth = 74.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            maxItemsInEachRow = 2,
            maxLines = 2
        ) {
            // Two 36dp tiles plus the 1dp spacing take 73dp, so the 74dp maximum width holds
            // exactly two per row.
            val itemWithOverflowCount = 4
            productPhotos.take(4).forEachIndexed { index, photo ->
                val showOverflow = index == itemWithOverflowCount - 1 && productPhotos.size > itemWithOverflowCount
                PhotoWithOverflowCount(Modifier, photo, showOverflow, productPhotos.size - itemWithOverflowCount)
            }
        }
    }
}

/**
 * The caller's modifier goes first, ahead of the fixed 36dp size and the 2dp rounded clip.
 */
@Composable
fun PhotoWithOverflowCount(
    modifier: Modifier,
    photo: PhotoPreviewItemModel,
    showOverflow: Boolean,
    overflowCount: Int
) {
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color = Color.White)
    ) {
        AsyncImage(
            model = photo.photoUrl,
            modifier = Modifier.fillMaxSize().padding(4.dp),
            contentDescription = "Product photo",
            placeholder = painterResource(id = R.drawable.ic_404)
        )
        // The overlay is declared after the image, so the 75% opaque Green layer and its count are
        // drawn over it.
        if (showOverflow) {
            Box(modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .alpha(.75f)
                .background(color = Green, shape = RectangleShape)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.product_photo_overflow_count, overflowCount),
                    color = White,
                    style = RenreviaTheme.typography.microMedium
                )
            }
        }
    }
}

/**
 * Padding follows background, so the white fill covers all 46dp while the image is inset 4dp.
 */
@Composable
fun ProductPhoto(photo: PhotoPreviewItemModel) {
    AsyncImage(
        model = photo.photoUrl,
        modifier = Modifier
            .size(46.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(color = Color.White)
            .padding(4.dp),
        contentDescription = "Product photo",
        placeholder = painterResource(id = R.drawable.ic_404))
}
