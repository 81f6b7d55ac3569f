/*
 * Shows a modal bottom sheet telling the user that a cancellation succeeded, with a title row and
 * close icon, an image, a centred description and one full-width button.
 * ShowCancelSuccessBottomSheet sets up the sheet and passes closeDialog through to
 * CancelSuccessSheetContent. The caller owns sheetState. Every way out of the sheet calls
 * closeDialog.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton

/**
 * Because sheetState comes from the caller, the show and hide animations are driven from outside.
 * closeDialog runs when the sheet is dismissed by swipe, scrim tap or back, as well as from the
 * content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowCancelSuccessBottomSheet(
    sheetState: SheetState,
    closeDialog: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = closeDialog,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = {  },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = { CancelSuccessSheetContent(closeDialog) }
    )
}

/**
 * Holds no state. It renders only from theme values and resources, and closeDialog is its only
 * callback.
 */
@Composable
fun CancelSuccessSheetContent(closeDialog: () -> Unit) {
    // Centre alignment puts the image, description and button in the middle of the column, and the
    // 16.dp side padding keeps them off the sheet edges.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier.height(14.dp)
        )
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 with fill takes all the width left after the 12.dp spacer and the icon
            // button, so a long title wraps instead of pushing the close icon out.
            // CenterVertically overrides the row's Top alignment for the title only.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.cancel_bottom_sheet_title),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The 4.dp top padding lowers the close icon inside the Top-aligned row.
            IconButton(
                onClick = closeDialog,
                modifier = Modifier.padding(top = 4.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_remove),
                    contentDescription = null
                )
            }
        }

        Spacer(modifier = Modifier.height(22.dp))
        Image(
            painter = painterResource(id = R.drawable.background),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.cancel_bottom_sheet_description),
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.bodyLarge,
            color = RenreviaTheme.colors.textSecondary
        )

        Spacer(modifier = Modifier.height(22.dp))
        // This button calls the same callback as the close icon, so the sheet offers no separate
        // confirm action.
        PrimaryButton(
            text = stringResource(id = R.string.cancel_bottom_sheet_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = closeDialog
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}
