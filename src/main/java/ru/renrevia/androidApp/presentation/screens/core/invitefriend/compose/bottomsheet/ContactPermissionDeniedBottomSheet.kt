/*
 * Shows a modal bottom sheet that tells the user contacts access was denied and offers to grant it
 * in settings. The public composable configures the sheet and passes both callbacks to a private
 * content composable. That composable stacks a close icon, an illustration, a title, a subtitle
 * and one button. The sheet closes through close, whether the user taps the icon or dismisses the
 * sheet. The settings button calls only providePermissionInSettings and does not close the sheet
 * itself.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Opt-in is needed because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactPermissionDeniedBottomSheet(
    sheetState: SheetState,
    providePermissionInSettings: () -> Unit,
    close: () -> Unit,
) {
    // Dismissing by swipe or by tapping outside calls the same close callback as the close icon.
    // The shape rounds only the top corners, the empty dragHandle removes the default handle, and
    // zero window insets keep the sheet from padding its content for system bars.
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0) }
    ) {
        ContactPermissionDeniedSheetContent(providePermissionInSettings, close)
    }
}


@Composable
private fun ContactPermissionDeniedSheetContent(
    providePermissionInSettings: () -> Unit,
    close: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(18.dp))

        // Aligning to End overrides the column's Start alignment for this button only, so the
        // close icon sits at the trailing edge.
        IconButton(
            onClick = close,
            modifier = Modifier.align(Alignment.End)
        ) {
            // A null contentDescription gives the close icon no spoken label for accessibility
            // services.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }

        Image(
            painter = painterResource(R.drawable.ic_contacts_permission),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f)
        )

        Spacer(modifier = Modifier.height(22.dp))

        Text(
            text = stringResource(id = R.string.invites_denied_contacts_access_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(id = R.string.invites_denied_contacts_access_subtitle),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(18.dp))

        // Tapping this does not dismiss the sheet; closing is left to the caller.
        Button(
            onClick = providePermissionInSettings,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(text = stringResource(id = R.string.invites_denied_contacts_access_provide_manually))
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}
