/*
 * Renders one invited friend as a card: a heading with the friend's phone or a fixed label, then
 * lines that depend on the status, then a 1dp divider. The lines come from separate if checks on
 * invitationStatus rather than one when, so more than one can apply. Any status other than
 * Registered shows the validity line, and UnRegistered, ConfirmationTimeIsOver and MadeOrder each
 * add one more element after it. For example, MadeOrder yields heading, validity line, first-order
 * row and divider, while Registered yields heading, registration line and divider.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.invitefriend.FriendInvitationStatus
import ru.renrevia.domain.core.models.invitefriend.InvitedFriendModel

@Composable
internal fun InvitedFriendCardItem(
    friendModel: InvitedFriendModel,
) {
    // Padding comes before fillMaxWidth, so the 12dp top gap and 16dp side margins sit outside the
    // card content.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the phone-invite case shows contact data; a null phone becomes an empty string,
        // leaving the heading blank rather than showing a placeholder.
        val friendInfo = if (friendModel.isInvitedByPhone) {
            friendModel.phone.orEmpty()
        } else {
            stringResource(R.string.show_address_invite)
        }

        Text(
            text = friendInfo,
            color = RenreviaTheme.colors.textTitle,
            style = RenreviaTheme.typography.title
        )

        if (friendModel.invitationStatus == FriendInvitationStatus.Registered) {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.text_registered_on))
                    withStyle(
                        style = SpanStyle(color = RenreviaTheme.colors.textPrimary)
                    ) {
                        append(friendModel.regDate)
                    }
                },
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
        }

        // This is not an else of the Registered check: the validity line appears for every other
        // status, including MadeOrder and ConfirmationTimeIsOver, next to their own extra element.
        if (friendModel.invitationStatus != FriendInvitationStatus.Registered) {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.text_invite_valid))
                    withStyle(
                        style = SpanStyle(color = RenreviaTheme.colors.textPrimary)
                    ) {
                        append(friendModel.validUntil)
                    }
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }

        if (friendModel.invitationStatus == FriendInvitationStatus.UnRegistered) {
            Text(
                text = stringResource(R.string.text_invite_wait),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }

        if (friendModel.invitationStatus == FriendInvitationStatus.ConfirmationTimeIsOver) {
            Text(
                text = stringResource(R.string.text_invitation_end),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }

        if (friendModel.invitationStatus == FriendInvitationStatus.MadeOrder) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this label all the width left after the trailing text and icon,
                // pushing them to the row's end and wrapping the label if space runs short.
                Text(
                    text = stringResource(R.string.level_display_partner_first_order),
                    modifier = Modifier.weight(1f),
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.label
                )

                Text(
                    text = stringResource(R.string.now),
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.header
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.clock_icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(RenreviaTheme.colors.iconTint)
                )
            }
        }

        // Drawn for every status as the last element, so cards placed one after another are
        // separated by this 1dp line under each card's content.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(RenreviaTheme.colors.divider, RoundedCornerShape(2.dp))
        )
    }
}
