/*
 * Shows a modal bottom sheet that asks the user for contacts access, with two choices and a close
 * icon. The public composable sets up the sheet and passes the three callbacks, by position, to a
 * private content composable. That composable stacks the close icon, an illustration, a title, a
 * subtitle, a primary button and a secondary button. The primary button calls
 * provideContactsPermission and the secondary one calls refuseContactsPermission. Neither button
 * closes the sheet; it closes only through close, from the icon or from a dismiss.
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
import ru.renrevia.androidApp.ui.components.SecondaryButton

/**
 * Opt-in is required because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GetContactPermissionBottomSheet(
    sheetState: SheetState,
    refuseContactsPermission: () -> Unit,
    provideContactsPermission: () -> Unit,
    close: () -> Unit,
) {
    // Styled like the denied-permission sheet, with top-only rounded corners, no drag handle and
    // zero window insets. Dismissing by swipe or outside tap goes to close.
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
        // Arguments are positional, so the order must stay refuse, provide, close to match the
        // content function's parameters. All three have the same type, so a swap would still
        // compile.
        GetContactPermissionSheetContent(refuseContactsPermission,provideContactsPermission, close)
    }
}


@Composable
private fun GetContactPermissionSheetContent(
    refuseContactsPermission: () -> Unit,
    provideContactsPermission: () -> Unit,
    close: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(18.dp))

        // Aligned to End inside a Start-aligned column, so only the close icon sits at the
        // trailing edge.
        IconButton(
            onClick = close,
            modifier = Modifier.align(Alignment.End)
        ) {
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
            text = stringResource(id = R.string.invites_allow_contacts_access_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.title,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(id = R.string.invites_allow_contacts_access_subtitle),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(18.dp))

        // Primary action: it only invokes provideContactsPermission and leaves closing the sheet
        // to the caller.
        Button(
            onClick = provideContactsPermission,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(text = stringResource(id = R.string.invites_allow_contacts_access_to_access))
        }

        Spacer(modifier = Modifier.height(10.dp))

        // This secondary button is the refusal path: its click goes to refuseContactsPermission,
        // not to close, so the sheet stays open unless the caller hides it.
        SecondaryButton(
            text = stringResource(id = R.string.invites_allow_contacts_access_from_contacts),
            modifier = Modifier
                .fillMaxWidth(),
            onClick = refuseContactsPermission
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}
