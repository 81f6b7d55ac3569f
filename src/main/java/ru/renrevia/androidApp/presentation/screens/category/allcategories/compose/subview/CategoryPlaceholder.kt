package ru.renrevia.androidApp.presentation.screens.category.allcategories.compose.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.utils.compose.shimmer

/**
 * One skeleton row: a 24.dp circle, then a 220×20.dp bar 12.dp to its right. The placeholder comes
 * after clip, so the shading stays inside the circle or rounded shape. The bar's start padding
 * lies outside the clip and stays unshaded.
 */
@Composable
fun CategoryPlaceholder() = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .padding(top = 20.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Picture stub
    Box(
        Modifier
            .clip(CircleShape)
            .size(24.dp)
            .shimmer(true),
    )
    // Text stub
    Box(
        Modifier
            .padding(start = 12.dp)
            .clip(RoundedCornerShape(6.dp))
            .size(220.dp, 20.dp)
            .shimmer(true),
    )
}
