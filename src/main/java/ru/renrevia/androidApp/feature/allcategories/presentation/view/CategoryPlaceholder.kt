/*
 * Draws one loading placeholder row: a 24dp shimmering circle, then a 220×20dp shimmering bar with
 * 6dp rounded corners 12dp to its right. Both sit vertically centred in a full-width row with 16dp
 * side padding and 20dp top padding.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.view

import androidx.compose.foundation.layout.Arrangement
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

@Composable
fun drawPlaceholder() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.clip(CircleShape)
                .size(24.dp)
                .shimmer(true),
        )
        // Padding comes before clip and size, so the 12dp gap lies outside the clipped, shimmering
        // area and the box takes 232dp of width in all.
        Box(
            Modifier.padding(start = 12.dp)
                .clip(RoundedCornerShape(6.dp))
                .size(220.dp, 20.dp)
                .shimmer(true),
        )
    }
}
