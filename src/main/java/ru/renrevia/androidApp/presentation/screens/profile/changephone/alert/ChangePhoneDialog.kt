/*
 * Shows a phone-change confirmation as a modal bottom sheet: showChangePhoneAlert hosts the sheet
 * and ChangePhoneAlertContent lays out the title, explanatory text, optional new number and a
 * confirm button. The caller owns the SheetState and the close callback. Dismissing the sheet,
 * tapping the close icon and pressing the confirm button all run that same close lambda, so the
 * sheet has no separate confirm action.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BasePrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton

/**
 * The sheet stays on screen only while the caller keeps composing this function, so close has to
 * remove it from composition; nothing here hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showChangePhoneAlert(
    sheetState: SheetState,
    newPhone: String?,
    close: () -> Unit,
) {
    // Zero content insets and an empty dragHandle lambda mean no handle is drawn and the content
    // supplies all its own spacing through the fixed spacers below.
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.background,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        dragHandle = {},
    ) {
        ChangePhoneAlertContent(
            newPhone = newPhone,
            close = close,
        )
    }
}

@Composable
fun ChangePhoneAlertContent(
    newPhone: String?,
    close: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, true) gives the title all the width the close button leaves, which keeps
            // the button at the row's end even when the title is long.
            Text(
                modifier = Modifier.weight(1f, true),
                text = stringResource(MultiplatformStrings.phone_confirmation),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )

            CloseDialogButton { close.invoke() }
        }

        Spacer(Modifier.height(22.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(MultiplatformStrings.information_will_send_to_new_phone),
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center,
            color = RenreviaTheme.colors.textSecondary,
        )

        // When newPhone is null this whole block, including its spacer, is skipped and the sheet
        // shows only the general message above the button.
        newPhone?.let {
            Spacer(Modifier.height(22.dp))

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(MultiplatformStrings.new_phone_number),
                style = RenreviaTheme.typography.body,
                textAlign = TextAlign.Center,
                color = RenreviaTheme.colors.textSecondary,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = newPhone,
                style = RenreviaTheme.typography.headline,
                textAlign = TextAlign.Center,
                color = RenreviaTheme.colors.textSecondary,
            )
        }

        Spacer(Modifier.height(22.dp))

        // Confirming does nothing beyond closing, because it calls the same close as the icon and
        // the sheet dismissal.
        BasePrimaryButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(MultiplatformStrings.yes_fine),
            onClick = { close.invoke() },
        )

        Spacer(Modifier.height(32.dp))
    }
}
