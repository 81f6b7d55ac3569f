/*
 * Shows a thank-you bottom sheet after a friend invitation, with the text and the single action
 * button chosen by the invitation method. ThankInviteFriendBottomSheet wraps
 * ThankInviteFriendContent in a modal sheet and passes both callbacks through unchanged. The
 * content compares the method with InvitationMethod.ByLink once and uses that flag for the
 * subject, the first description line and which button appears. Dismissing the sheet, tapping the
 * close icon and, for link invitations, the main button all call onDismiss. Only the other methods
 * get a button that calls onSendClick.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton as Button
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod

/**
 * The caller supplies sheetState, so showing and hiding the sheet are driven from outside. A swipe
 * down or a tap outside the sheet reaches the caller as onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "MagicNumber")
@Composable
fun ThankInviteFriendBottomSheet(
    sheetState: SheetState,
    method: InvitationMethod,
    onSendClick: () -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = {},
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = RenreviaTheme.colors.backgroundPrimary,
        contentWindowInsets = { WindowInsets(0, 24, 0, 0) }
    ) {
        ThankInviteFriendContent(method, onSendClick, onDismiss)
    }
}

@Suppress("LongMethod", "MagicNumber")
@Composable
fun ThankInviteFriendContent(
    method: InvitationMethod,
    onSendClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Every method other than ByLink takes the non-link branch, so any further InvitationMethod
    // value would get the send button. With ByLink, the sheet shows the _link subject and
    // description strings and an invitation_understands button that calls onDismiss.
    val isByLink = method == InvitationMethod.ByLink
    // The vertical scroll keeps the bottom button reachable when the content is taller than the
    // space the sheet gets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(18.dp))
        Row {
            Text(
                text = stringResource(R.string.thank_invitation_title),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.h3
            )
            Spacer(Modifier.width(16.dp))
            // The close icon uses the same onDismiss as the sheet's dismiss request, so both paths
            // end in the same handling.
            IconButton(onClick = onDismiss){
                Icon(
                    modifier = Modifier.size(36.dp),
                    imageVector = Icons.Default.Close,
                    contentDescription ="Close button",
                    tint = RenreviaTheme.colors.iconGrey
                )
            }
        }
        Spacer(Modifier.height(22.dp))
        Image(
            painter = painterResource(R.drawable.present_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(165.dp)
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(if (isByLink) R.string.thank_invitation_subject_link else R.string.thank_invitation_subject),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(
                if (isByLink)  R.string.thank_invitation_description_link else R.string.thank_invitation_description
            ),
            color = RenreviaTheme.colors.backgroundSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.thank_invitation_description_2),
            color = RenreviaTheme.colors.backgroundSecondary,
            style = RenreviaTheme.typography.body
        )
        Spacer(Modifier.height(22.dp))
        // This check and the one below test opposite conditions, so exactly one button is rendered
        // for any method.
        if (isByLink){
            Button(
                text = stringResource(R.string.invitation_understands),
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss
            )
        }
        if (!isByLink) {
            Button(
                text = stringResource(R.string.invitation_send_on_mw),
                modifier = Modifier.fillMaxWidth(),
                onClick = onSendClick
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}
