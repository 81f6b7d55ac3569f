/*
 * Renders one invited friend as a card: phone line, then lines chosen by invitation status, then a
 * thin divider. The status is read once and checked by separate equality tests, so one status can
 * show more than one block. Every status other than Registered shows the valid-until line, and
 * UnRegistered, ConfirmationTimeIsOver and MadeOrder each add their own block below it. A
 * Registered friend gets only the registration date line.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Text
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
import ru.renrevia.feature.invitefriend.domain.model.InvitedFriendModel

@Composable
internal fun InvitedFriendCard(item: InvitedFriendModel) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        val status = item.invitationStatus
        // A null or empty phone both show the phone_hidden string, so the card never has a blank
        // first line.
        Text(
            text = item.phone?.takeIf { !it.isNullOrEmpty() }
                ?: stringResource(id = R.string.phone_hidden), // телефон
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.subtitle
        )

        // The label and date share one annotated string, so only the date takes the accent colour
        // and the label stays in textSecondary.
        if (status == FriendInvitationStatus.Registered) {
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.registered_on))
                    withStyle(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.accent
                        )
                    ) {
                        append(item.regDate)
                    }
                },
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body
            )
        }

        // The exact complement of the check above, so each card shows exactly one date line: the
        // registration date or the valid-until date.
        if (status != FriendInvitationStatus.Registered) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.friend_before))
                    withStyle(
                        style = SpanStyle(
                            color = RenreviaTheme.colors.accent
                        )
                    ) {
                        // The accent span covers only validUntil, the same pattern as the
                        // registration date.
                        append(item.validUntil)
                    }
                },
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }

        // Adds a cashback hint under the valid-until line.
        if (status == FriendInvitationStatus.UnRegistered) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.get_cashback_from_a_friend),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }

        // Если статус = ConfirmationTimeIsOver
        if (status == FriendInvitationStatus.ConfirmationTimeIsOver) {
            // Says the friend ran out of time to order; the valid-until line still appears above
            // it for this status.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.time_is_over_your_friend_did_not_have_time_to_place_an_order),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }

        // Если статус = MadeOrder
        if (status == FriendInvitationStatus.MadeOrder) {
            // Weight 1f on the first text gives it the leftover width, pushing the p_cancel text
            // and the arrow to the end of the row.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.your_friend_took_cashback),
                    modifier = Modifier.weight(1f),
                    color = RenreviaTheme.colors.textGreen,
                    style = RenreviaTheme.typography.label
                )

                Text(
                    text = stringResource(id = R.string.p_cancel),
                    color = RenreviaTheme.colors.textGreen,
                    style = RenreviaTheme.typography.title
                )

                Spacer(modifier = Modifier.width(4.dp))

                // The arrow is tinted with iconTint, and the row has no click handler here, so it
                // only displays.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_black_android),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = RenreviaTheme.colors.iconTint)
                )
            }
        }

        // A Box of DividerDefaults.Thickness height with a rounded divider-coloured background
        // draws the separator, 12dp below the last status line.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(DividerDefaults.Thickness)
                .fillMaxWidth()
                .background(RenreviaTheme.colors.divider, RoundedCornerShape(2.dp))
        )
    }
}
