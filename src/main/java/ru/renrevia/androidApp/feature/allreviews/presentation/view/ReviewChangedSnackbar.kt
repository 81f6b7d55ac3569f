/*
 * Draws a snackbar-style card that shows a text message: a rounded, elevated Card in the theme's
 * inverted background color that wraps CustomSnackbar.
 */
package ru.renrevia.androidApp.feature.allreviews.presentation.view

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ReviewChangedSnackbar(
    text: String
){
    Card(
        modifier = Modifier
            .heightIn(56.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.backgroundInverted),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // No icon is passed, but the tint is still supplied for CustomSnackbar's signature.
        CustomSnackbar(
            text = text,
            icon = null,
            iconTint = RenreviaTheme.colors.iconTint
        )
    }
}
