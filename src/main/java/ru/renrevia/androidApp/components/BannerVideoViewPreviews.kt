/*
 * Supplies the content slot for a Coil SubcomposeAsyncImage, choosing what to draw from the
 * painter's current state.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import ru.renrevia.R

/**
 * Loading and empty states match neither branch, so nothing is drawn until the request ends. A
 * failed load shows the bundled ic_no_photo drawable instead.
 */
internal val bannerVideoViewImageContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val painterState = painter.state
    if (painterState is AsyncImagePainter.State.Success) {
        SubcomposeAsyncImageContent()
    } else if (painterState is AsyncImagePainter.State.Error) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_photo),
            contentDescription = "product photo"
        )
    }
}
