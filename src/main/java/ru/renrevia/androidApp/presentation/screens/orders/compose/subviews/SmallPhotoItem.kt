/*
 * Shows one product thumbnail as a 50dp square with rounded corners, loading the image from the
 * model's url asynchronously with Coil. When the model is the last photo and has a positive
 * countGoods, the image is drawn at half opacity, a faint blue tint covers it, and centered text
 * from a string resource shows the count.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.accentBlue as blueTextColor
import ru.renrevia.androidApp.ui.skyBlue as blurBlueColor
import ru.renrevia.domain.cart.models.ProductPhotoModel

@Composable
fun SmallPhotoItem(
    modifier: Modifier,
    model: ProductPhotoModel
) {
    // Clipping the outer Box to the same 10dp corners also clips the children, so the tint and
    // text stay inside the rounded image edges.
    Box(
        modifier = modifier.then(Modifier.clip(shape = RoundedCornerShape(10.dp)))
    ) {
        // The last photo is dimmed and overlaid with the count of remaining goods
        val needOverlay = model.isLastPhoto && model.countGoods > 0
        // The content lambda only calls SubcomposeAsyncImageContent, so no custom loading or error
        // UI is supplied, and alpha drops to 0.5 only when the overlay is shown.
        SubcomposeAsyncImage(
            model = model.url,
            contentDescription = "product photo",
            modifier = Modifier
                .size(50.dp)
                .background(Color.White, RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Fit,
            alpha = if (needOverlay) { 0.5f } else { 1.0f }
        ) {
            SubcomposeAsyncImageContent()
        }

        if (needOverlay) {
            // Drawn after the image, so it sits on top; the 0.3 alpha tint over the
            // half-transparent image still lets the photo show through.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .alpha(0.3f)
                    .background(color = blurBlueColor, shape = RoundedCornerShape(10.dp))
            )

            // countGoods fills the string resource's format argument, so a count of 3 puts 3 into
            // the text; fillMaxWidth with centered alignment keeps it in the middle of the Box.
            Text(
                text = stringResource(
                    id = R.string.orders_list_plus_photos,
                    model.countGoods
                ),
                style = RenreviaTheme.typography.bodySemiBold,
                color = blueTextColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            )

        }
    }

}
