/*
 * Builds the body of a permission prompt: a centered message above a full-width button labelled
 * from the go_to_settings string, which calls the caller's onClick when tapped. The content is at
 * least 280dp wide, clipped to 12dp rounded corners, filled with the theme surface color and
 * padded by 24dp on every side. Placing it inside an actual dialog is left to the caller.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PermissionAlertDialogContent(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters: clip comes before background, so the rectangular background is cut
    // to the rounded corners. Padding comes last, so the background also covers the padded area.
    // The caller's modifier is applied first, outside all of these.
    Column(
        modifier = modifier
            .widthIn(min = 280.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = RenreviaTheme.colors.surface, shape = RectangleShape)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textColor,
            style = RenreviaTheme.typography.body
        )
        // A fixed 32dp gap separates the message from the button, whatever the length of the text.
        Spacer(modifier = Modifier.height(32.dp))
        PrimarySquareButton(
            text = stringResource(id = R.string.go_to_settings),
            modifier = Modifier.fillMaxWidth(),
            // The click handler is wrapped and kept until onClick changes
            onClick = remember(onClick) { { onClick() } }
        )
    }
}
