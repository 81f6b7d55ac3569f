/*
 * Draws a 50dp product photo thumbnail on a white rounded tile, clipped to a rounded outer box
 * with a small gap after it.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.ProductPhotoView

@Composable
internal fun PhotoItem(
    url: String,
    radius: Float = 10f,
) {
    // The end padding comes before size, so each item takes 54dp of width and leaves 4dp beside
    // the next one. The clip uses the Float overload of RoundedCornerShape, which reads `radius`
    // in pixels.
    Box(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(50.dp)
            .clip(RoundedCornerShape(radius)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The white background is drawn before the 3dp padding, so the photo is inset to 44dp
        // inside a white 10dp-rounded frame.
        ProductPhotoView(
            modifier = Modifier
                .size(50.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(3.dp),
            url = url,
        )
    }
}
