/*
 * Gives the snackbar its look: a rounded, elevated Card that wraps NoPaddingSnackbar showing the
 * message.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CustomSnackBar(message: String, color: Color = RenreviaTheme.colors.surface) {
    Card(
        modifier = Modifier.heightIn(min = 56.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = color),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        )
    ) {
        NoPaddingSnackbar(message)
    }
}
