package ru.renrevia.androidApp.feature.allreviews.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * A snackbar's content inside the caller's card: the icon, when there is one, tinted [iconTint],
 * then the message in white on the card's inverted background.
 */
@Composable
fun CustomSnackbar(
    text: String,
    icon: Painter?,
    iconTint: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(painter = icon, contentDescription = null, tint = iconTint, modifier = Modifier.padding(end = 12.dp))
        }
        Text(text = text, style = RenreviaTheme.typography.body, color = RenreviaTheme.colors.white)
    }
}
