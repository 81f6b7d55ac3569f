/*
 * Shows a map picture loaded from a URL, cropped to fill the space the caller's modifier gives,
 * with a pin icon drawn over its center. onClick goes to the outer box, and autoDest picks one of
 * two pin drawables.
 */
package ru.renrevia.androidApp.ui.components.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun StaticMapImage(
    url: String,
    autoDest: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier sets the box's size and placement, and the image fills whatever size
    // that is.
    Box(modifier = modifier.clickableEnabled(onClick = onClick), contentAlignment = Alignment.TopStart) {
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = url,
            contentDescription = "Map photo",
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.colorMatrix(
                colorMatrix = ColorMatrix()
                    .apply { setToSaturation(1f) }
            ),
        )
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            painter = painterResource(if (autoDest) R.drawable.ic_autodest_24 else R.drawable.ic_map_pin_24),
            contentDescription = "AutoDestIcon",
        )
    }
}
