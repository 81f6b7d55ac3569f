/*
 * Shows a thank-you bottom sheet after a friend has been invited, with text and a primary action
 * that depend on the invitation method. ShowThankInviteSheet owns the modal sheet and its
 * dismissal, and InviteMethodContent draws the body. Both receive the same close callback, so
 * swiping the sheet away, the close icon and the ByLink button all end in the caller's close
 * handler. The caller holds the SheetState and decides when the sheet is shown or hidden.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod

/**
 * Hosts the content in a modal sheet with rounded top corners only. The drag handle is empty and
 * the window insets are zero, so the content's own spacers set all the spacing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowThankInviteSheet(
    sheetState: SheetState,
    invitationMethod: InvitationMethod,
    shareReferralLink: () -> Unit,
    close: () -> Unit
) {
    // Dismissing by swipe or by tapping outside calls close directly; the caller must then stop
    // showing the sheet.
    ModalBottomSheet(
        onDismissRequest = close,
        sheetState = sheetState,
        containerColor = RenreviaTheme.colors.background,
        shape = RoundedCornerShape(
            topStart = 10.dp, topEnd = 10.dp,
            bottomStart = 0.dp, bottomEnd = 0.dp
        ),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) { InviteMethodContent(invitationMethod, shareReferralLink, close) }
}

@Composable
fun InviteMethodContent(
    method: InvitationMethod,
    onShare: () -> Unit,
    onClose: () -> Unit
) {
    // Only ByLink counts as the link case. Every other InvitationMethod gets the added-contact
    // texts and the share button.
    val byLink = method == InvitationMethod.ByLink
    Column(Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp)
    ) {
        Spacer(Modifier.height(18.dp))
        // The title has weight 1f, so it takes the width left after the 16dp spacer and the close
        // button, and the button stays on the right edge.
        Row {
            Text(
                stringResource(id = R.string.invite_friend_share_invite_link_title),
                Modifier
                    .weight(1f, fill = true)
                    .align(Alignment.CenterVertically),
                color = RenreviaTheme.colors.textTitle,
                style = RenreviaTheme.typography.header
            )
            Spacer(Modifier.width(16.dp))
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_action_close),
                    contentDescription = "close sheet"
                )
            }
        }
        Spacer(Modifier.height(22.dp))
        Image(
            painter = painterResource(id = R.drawable.referral_share_image),
            contentDescription = null
        )
        Spacer(Modifier.height(14.dp))
        // Heading text: a thanks text for ByLink, otherwise a text about checking the gift for an
        // added contact.
        Text(
            stringResource(
                if (byLink) R.string.invite_friend_share_title_thanks
                else R.string.invite_friend_added_contact_title_check_gift
            ),
            color = RenreviaTheme.colors.textPrimary, style = RenreviaTheme.typography.subtitle
        )
        Spacer(Modifier.height(14.dp))
        // Description text, chosen the same way as the heading.
        Text(
            stringResource(
                if (byLink) R.string.invite_friend_share_description_gift
                else R.string.invite_friend_added_contact_description_gift
            ),
            color = RenreviaTheme.colors.textSecondary, style = RenreviaTheme.typography.caption
        )
        Spacer(Modifier.height(2.dp))
        // This extra gift note is shown for every invitation method.
        Text(
            stringResource(R.string.invite_friend_share_description_gift_if_bought),
            color = RenreviaTheme.colors.textSecondary, style = RenreviaTheme.typography.caption
        )
        Spacer(Modifier.height(22.dp))
        // With ByLink the button says thanks and just closes the sheet. For any other method it
        // says share and calls onShare, which does not close the sheet by itself.
        if (byLink) PrimaryButton(
            stringResource(R.string.common_spasibo),
            Modifier.fillMaxWidth(),
            onClick = onClose
        ) else PrimaryButton(
            stringResource(R.string.common_share),
            Modifier.fillMaxWidth(),
            onClick = onShare
        )
        Spacer(Modifier.height(24.dp))
    }
}
