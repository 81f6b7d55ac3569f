/*
 * Shows one product photo as a 50dp rounded tile with 4dp of space after it. The tile is clipped
 * to `cornerSize`. The photo inside it gets a grey 1dp border of the same radius, inset by 3dp.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.ProductPhotoView

@Composable
fun PhotoItem(
    url: String,
    cornerSize: Dp = 10.dp,
) {
    // Padding comes before size, so the 4dp end gap lies outside the 50dp tile and the tile takes
    // 54dp of width in all.
    Box(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(50.dp)
            .clip(RoundedCornerShape(cornerSize)),
    ) {
        // A thin grey frame with 3dp between it and the photo.
        val photoModifier = Modifier.size(50.dp)
            .border(1.dp, Color.Gray, RoundedCornerShape(cornerSize))
            .padding(3.dp)
        // The URL and the framed modifier are passed on as they are.
        ProductPhotoView(
            photoModifier,
            url,
        )
    }
}
