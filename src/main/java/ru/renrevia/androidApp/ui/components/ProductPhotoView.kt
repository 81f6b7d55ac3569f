/*
 * Loads a product image from a URL with Coil's AsyncImage, building the request from the current
 * context with optional crossfade. The placeholderRes drawable is used only as the error image
 * shown when loading fails, and onError, if it is set, receives that failure state.
 */
package ru.renrevia.androidApp.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import ru.renrevia.androidApp.R

@Composable
fun ProductPhotoView(
    modifier: Modifier,
    url: String,
    scale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = true,
    @DrawableRes placeholderRes: Int = R.drawable.no_image,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(crossfade)
            .build(),
        error = painterResource(id = placeholderRes),
        onError = onError,
        contentDescription = "Product photo",
        contentScale = scale,
        modifier = modifier
    )
}
