/*
 * Builds the logout confirmation as a Material 3 modal bottom sheet whose content is a centered
 * prompt above a cancel button and an exit button. The caller owns the SheetState and both
 * callbacks, and the sheet itself only reports the user's choice. onDismiss serves both a
 * dismissal of the sheet and the cancel button.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton

@Composable
internal fun ConfirmLogoutBottomSheet(
    state: SheetState,
    onDismiss: () -> Unit,
    onLogout: () -> Unit
) {
    // Any dismiss request from the sheet, such as a swipe down or a tap outside, ends in the same
    // onDismiss as the cancel button. The zero content insets stop the sheet from padding its
    // content for system bars, which leaves vertical spacing to the fixed spacers.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = RenreviaTheme.colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = { ConfirmLogoutContent(onDismiss, onLogout) }
    )
}

@Composable
private fun ConfirmLogoutContent(
    onDismiss: () -> Unit,
    onLogout: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dialog_text_exit),
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(22.dp))
        // Each button has weight 1f, so the row is split evenly, and the facing 4dp paddings make
        // an 8dp gap. On a 360dp-wide sheet the column leaves 296dp, which gives each button a
        // 148dp slot and 144dp of its own width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            PrimaryButton(
                modifier = Modifier.padding(end = 4.dp).weight(1f),
                text = stringResource(R.string.main_button_cancel),
                onClick = onDismiss
            )
            SecondaryButton(
                modifier = Modifier.padding(start = 4.dp).weight(1f),
                text = stringResource(R.string.main_button_exit),
                onClick = onLogout
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
