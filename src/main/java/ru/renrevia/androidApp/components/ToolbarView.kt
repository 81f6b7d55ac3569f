/*
 * Draws a toolbar strip: a themed background with rounded bottom corners holds one 56dp row that
 * places a button before a title. The caller supplies the title text and the action the button
 * runs.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

// ===========================================
// ToolbarView
// ===========================================
@Composable
fun ToolbarView(
    text: String,
    onClick: () -> Unit,
) {
    // Only the two bottom corners get the 16dp radius, so the top corners stay square.
    Column(
        Modifier
            .background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                )
            )
    ) {
        // The row is always 56dp tall and spans the full width, and vertical centring lines up the
        // button and the title on one midline whatever the text size.
        Row(
            Modifier
                .height(56.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caller's onClick is passed straight through, so the button itself holds no
            // behaviour.
            IconButton(
                onClick = onClick
            ) {
            }
            // Colour and typography come from the theme, so changing the theme restyles the title.
            Text(
                text = text,
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.bodySemiBold
            )
        }
    }
}

@Preview
@Composable
private fun ToolbarView_Preview() {
    Surface{
    }

}
