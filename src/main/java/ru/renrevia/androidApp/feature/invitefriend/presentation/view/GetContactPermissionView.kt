/*
 * Draws a prompt asking the user for contact access: a close icon in the top end corner, an
 * illustration, a centred title and explanation, then a full-width grant button and a full-width
 * "later" pill button, separated by fixed spacers. It keeps no state and decides nothing. Each of
 * its three callbacks is wired to exactly one control, so what granting, postponing or closing
 * does is up to the caller.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import ru.renrevia.androidApp.ui.components.PrimaryPillButton

@Composable
fun ContactPermissionContent(
    onGrantClick: () -> Unit,
    onLaterClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        // ColumnScope.align overrides the column's Start alignment for this child only, pushing
        // the close button to the end edge while the other children stay start-aligned or fill the
        // width.
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.align(Alignment.End),
        ) {
            Icon(
                Icons.Default.Close,
                contentDescription = null
            )
        }
        // fillMaxWidth lets the illustration span the whole width inside the column's 16dp side
        // padding.
        Image(
            painterResource(R.drawable.ic_get_contact_permission),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.invite_friend_get_permissions_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.invite_friend_get_permissions_text),
            modifier = Modifier
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(18.dp))
        // Grant is the only Material Button here; its content padding is trimmed to 8dp at the
        // sides and 4dp top and bottom, and a tap just calls onGrantClick.
        Button(
            onClick = onGrantClick,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
        ) {
            Text(
                text = stringResource(R.string.invite_friend_get_permissions_allow_access),
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.bodyBold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The postpone action uses the app's own pill button and calls onLaterClick; the 10dp
        // spacer above keeps it apart from the grant button.
        PrimaryPillButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.invite_friend_get_permissions_later),
            onClick = onLaterClick
        )
        // This trailing 24dp spacer is the only bottom margin, since the column's padding is
        // horizontal only.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
