/*
 * Shows the photos attached to an order notification. OrderNotificationPhotos decides between one
 * larger image and a grid of smaller tiles. Both paths load the photo's url with Coil's AsyncImage
 * and draw a placeholder drawable if loading fails. Only the grid path passes an overlay flag and
 * a remaining count down to the tile, so the decision about showing "more" is made by the caller's
 * index check and not by the tile itself.
 */
package ru.renrevia.androidApp.feature.renrevia.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import ru.renrevia.androidApp.ui.green
import ru.renrevia.androidApp.ui.skyBlue
import ru.renrevia.feature.renrevia.domain.model.PhotoPreviewItemModel

/**
 * A single photo is drawn on its own. Any other count, including an empty list, goes into a
 * grid of two per row holding at most four tiles; with more photos the fourth tile shows the
 * count of the photos past it.
 */
@Composable
fun OrderNotificationPhotos(photos: List<PhotoPreviewItemModel>) {
    if (photos.size == 1) {
        PhotoPreviewImage(photos.first())
    } else {
        // The width bounds fit one 36 dp tile, or two tiles plus the 1 dp gap (36 + 1 + 36 = 73
        // dp), under the 74 dp cap. maxLines = 2 prevents a third row.
        FlowRow(
            modifier = Modifier.sizeIn(maxWidth = 74.dp, minWidth = 36.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            maxItemsInEachRow = 2,
            maxLines = 2
        ) {
            // count is computed for every tile, but only the flagged tile shows it. With 7 photos,
            // tiles 0–3 are drawn, index 3 shows the overlay with count 3, and photos 5–7 are not
            // drawn. With exactly 4 photos, count is 0 and showOverlay is false, so no overlay
            // appears.
            photos.take(4).forEachIndexed { index, photo ->
                PhotoPreviewWithOverlay(
                    modifier = Modifier,
                    model = photo,
                    showOverlay = index == 3 && photos.size > 4,
                    count = photos.size - 4
                )
            }
        }
    }
}

@Composable
private fun PhotoPreviewWithOverlay(
    modifier: Modifier,
    model: PhotoPreviewItemModel,
    showOverlay: Boolean,
    count: Int
) {
    // The caller's modifier is applied first, then the fixed size and clip. The clip comes before
    // the white background, so the background also gets the 2 dp rounded corners.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(
                        color = Color.White,
                        shape = RectangleShape,
                    )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 4 dp padding insets the image inside the white square. A failed load draws the
        // placeholder_product drawable in its place.
        AsyncImage(
            model = model.url,
            contentDescription = "Product photo",
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            error = painterResource(R.drawable.placeholder_product)
        )

        // The overlay is declared after the image, so it is drawn on top and covers the whole
        // tile. The 0.75 alpha applies to the tint and to its text, which leaves the photo partly
        // visible underneath.
        if (showOverlay) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .alpha(.75f)
                    .background(
                        color = skyBlue,
                        shape = RectangleShape,
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The more_count string resource is formatted with the number of photos that were
                // not drawn.
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = green,
                    text = stringResource(R.string.more_count, count),
                    style = RenreviaTheme.typography.caption
                )
            }
        }
    }
}

@Composable
private fun PhotoPreviewImage(model: PhotoPreviewItemModel) {
    // The single-photo case uses a larger 46 dp square with 4 dp corners. Padding comes after clip
    // and background, so the image sits 4 dp inside the white rounded square.
    AsyncImage(
        modifier = Modifier
            .size(46.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = Color.White,
                shape = RectangleShape,
            )
            .padding(4.dp),
        model = model.url,
        contentDescription = "Product photo",
        error = painterResource(R.drawable.placeholder_product)
    )
}
