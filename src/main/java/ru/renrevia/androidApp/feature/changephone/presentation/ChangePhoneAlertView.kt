/*
 * Lays out a dialog body as a full-width column with 16dp side padding: a title row with a close
 * button, a fixed explanation, an optional error block and a full-width apply button. The close
 * button and the apply button call the same onClick, so the caller cannot tell which one was
 * pressed. The error block appears only when message is non-null, and an empty message still
 * counts as non-null.
 */
package ru.renrevia.androidApp.feature.changephone.presentation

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
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton

@Composable
internal fun ChangePhoneAlert(message: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.set_new_phone),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.titleText,
                style = RenreviaTheme.typography.title
            )
            CloseDialogButton(
                onClick = onClick
            )
        }
        Spacer(Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.change_phone_number_dialog_text),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.bodyText,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        // The error block shows a localized heading, then the raw message in accent style directly
        // under it, with no spacer between the two.
        if (message != null) {
            Spacer(Modifier.height(22.dp))
            Text(
                text = stringResource(R.string.error_message),
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.bodyText,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.body
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = RenreviaTheme.colors.bodyText,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.accent
            )
        }
        Spacer(Modifier.height(22.dp))
        // This uses the same callback as the close button, so applying and dismissing have the
        // same effect here.
        CompactButton(
            text = stringResource(R.string.apply),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
        // The bottom gap is larger than the 22dp gaps between sections.
        Spacer(Modifier.height(32.dp))
    }
}
