/*
 * Draws a 56dp top bar in the theme's primary colour with a back arrow and a single-line title.
 * The arrow's IconButton is the only interactive element and passes taps straight to onClick.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ToolbarView(text: String, onClick: () -> Unit) {
    // Only the bottom corners are rounded, by 16dp, so the bar sits flush against the top edge;
    // the Column wraps its child, but the Row fills the width, so the background spans the full
    // incoming width.
    Column(
        modifier = Modifier
            .background(
                RenreviaTheme.colors.primary,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp
                )
            ),
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no weight, so it takes its own measured width after the arrow button and
        // is ellipsized only when it would overflow the space left; the auto-mirrored arrow flips
        // direction in right-to-left layouts.
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                IconButton(onClick = onClick, content = {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                })
                Text(
                    text,
                    color = RenreviaTheme.colors.buttonPrimaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RenreviaTheme.typography.titleLarge
                )
            })
    }
}
