/*
 * Lays out the body of an error dialog: a centered message, a 32 dp gap, then a row of buttons.
 * The OK button is always shown, and a Close button is added to its left only when
 * showSecondaryButton is true. The composable keeps no state of its own: the message, the choice
 * of buttons and both click callbacks come from the caller and are passed straight through.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AuthErrorDialogContent(
    modifier: Modifier,
    message: String,
    showSecondaryButton: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    val roundedShape = RoundedCornerShape(12.dp)

    // The 280 dp minimum width keeps the dialog from shrinking to a short message. Clipping comes
    // before the background so the surface color follows the 12 dp corners, and the 24 dp padding
    // is applied last so it falls inside the colored area.
    Column(
        modifier = modifier
            .widthIn(min = 280.dp)
            .clip(roundedShape)
            .background(RenreviaTheme.colors.surface)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            style = RenreviaTheme.typography.bodyStyle,
            color = RenreviaTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {

            //Condition for second button
            if (showSecondaryButton) {
                // The Close button takes weight 1f, so it shares the row equally with OK.
                CompactButton(
                    text = stringResource(R.string.close),
                    modifier = Modifier.weight(1f),
                    onClick = onSecondaryClick
                )
            }

            // With two buttons, both weights are 1f, so each gets half of the row width left after
            // the 16 dp gap. For a 232 dp content width, each button is (232 - 16) / 2 = 108 dp.
            // With OK alone, fillMaxWidth lets it span the whole row.
            PrimarySquareButton(
                text = stringResource(R.string.ok),
                modifier = if (showSecondaryButton) Modifier.weight(1f) else Modifier.fillMaxWidth(1f),
                onClick = onPrimaryClick
            )
        }
    }
}
