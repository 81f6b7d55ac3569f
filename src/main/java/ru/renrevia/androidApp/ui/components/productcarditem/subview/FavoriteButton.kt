/*
 * Draws a 24 dp heart icon button, filled when isFavorite is true and outlined when it is false,
 * and animates between the two looks when the flag changes.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteToggle: (Boolean) -> Unit
) {
    // AnimatedContent briefly keeps content for the old state during the switch. The click reports
    // isFav, the state that piece of content draws, not its inverse, so tapping a filled heart
    // passes true and the caller must work out the new value.
    AnimatedContent(
        modifier = modifier.size(24.dp),
        label = "",
        targetState = isFavorite
    ) { isFav ->
        IconButton(
            modifier = Modifier.size(24.dp),
            onClick = { onFavoriteToggle(isFav) }
        ) {
            if (isFav) {
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = "Убрать из избранного"
                )
            } else {
                Icon(
                    imageVector = Icons.Outlined.FavoriteBorder,
                    contentDescription = "Добавить в избранное"
                )
            }
        }
    }
}
