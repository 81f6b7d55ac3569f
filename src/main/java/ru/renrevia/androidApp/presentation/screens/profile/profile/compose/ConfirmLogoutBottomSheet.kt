/*
 * Shows a modal bottom sheet that asks the user to confirm logout, with a centered title above two
 * equal-width buttons. Dismissing the sheet and pressing the secondary button both call the same
 * close callback, and only the primary button calls logout. The caller owns sheetState and both
 * callbacks. Nothing here hides the sheet after logout, so that is left to whatever the logout
 * callback does.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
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
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.SecondaryButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmLogoutBottomSheet(
    sheetState: SheetState,
    close: () -> Unit,
    logout: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.background,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = { ConfirmLogoutContent(logout, close) }
    )
}

@Composable
fun ConfirmLogoutContent(logout: () -> Unit, close: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            stringResource(2131951714),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Weight 1f on both buttons splits the row width evenly, and the 4dp end and start
            // paddings leave an 8dp gap between them.
            PrimaryButton(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(1f, fill = true),
                text = stringResource(2131953013),
                onClick = { logout() }
            )
            SecondaryButton(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f, fill = true),
                text = stringResource(2131951987),
                onClick = { close() }
            )
        }
        // With zero window insets, this spacer is the only space below the buttons.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
