/*
 * Shows a short message inside a card styled like a snackbar, with the theme's surface colour,
 * 10.dp rounded corners and 8.dp elevation.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun ReviewChangedSnackbar(
    message: String
) {
    // heightIn sets only a minimum, so the card never drops below 56.dp but can grow for messages
    // that wrap.
    Card(
        modifier = Modifier.heightIn(min = 56.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = RenreviaTheme.colors.surface,
        elevation = 8.dp
    ) {
        Text(
            text = message
        )
    }
}
