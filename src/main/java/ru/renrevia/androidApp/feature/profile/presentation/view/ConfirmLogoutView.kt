/*
 * Builds the body of a logout confirmation: a centered prompt, then a row with an exit button and
 * a cancel button. It holds no state. Its only outputs are the two callbacks: the exit button
 * calls onConfirm and the cancel button calls onCancel, so whatever hosts the view reacts through
 * them. Fixed spacers of 24dp, 22dp and 32dp set the space above the text, between the text and
 * the buttons, and below the buttons.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

@Composable
fun ConfirmLogoutView(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.exit_alert_text),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.textHeading,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Both buttons take weight 1f, so they split the row equally. The 4dp end and start
            // paddings add up to an 8dp gap between them.
            CompactButton(
                text = stringResource(R.string.exit_button),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(1f, fill = true),
                onClick = onConfirm,
            )
            PrimarySquareButton(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f, fill = true),
                onClick = onCancel,
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
