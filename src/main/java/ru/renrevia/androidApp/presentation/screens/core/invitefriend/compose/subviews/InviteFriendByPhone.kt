/*
 * Draws the bottom-rounded card for inviting a friend by phone number. It keeps no state of its
 * own: the phone text, error hint, button state and remaining-invitation count all come from
 * InviteFriendByNumberModel, and every edit or tap is passed back through obtainEvent as an
 * InvitePhoneFriendScreenEvent. The caller handles these events and recomposes the card with a new
 * model. isInvitationsLimitReached chooses between two layouts: a limit warning, or the phone
 * field with its send and contacts buttons.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.PhoneField
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.domain.core.models.invitefriend.InviteFriendByNumberModel

/**
 * obtainEvent is typed for ViewEvent, so each InvitePhoneFriendScreenEvent passed to it below must
 * be a ViewEvent subtype.
 */
@Composable
internal fun InviteFriendByPhone(
    invitedFriendsModel: InviteFriendByNumberModel,
    obtainEvent: (ViewEvent) -> Unit
) {
    // CompositionLocals can only be read during composition, so the haptic handle and focus
    // manager are taken here for the send button's onClick lambda, which runs later, outside
    // composition.
    val haptic = LocalHapticFeedback.current
    val focusManager = LocalFocusManager.current

    // Modifier order sets the shape. The 4dp bottom padding sits outside the background and leaves
    // a gap under the card. Only the bottom corners are rounded. The last two paddings sit inside
    // the background and inset the content by 14dp vertically and 16dp horizontally.
    Column(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backGround,
                shape = RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .padding(vertical = 14.dp)
            .padding(horizontal = 16.dp)
    ) {
        //Центрированная полоска
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both lines have weight 1f, so they split the width left over after the text equally,
            // which keeps the text centred between them. Weight is parent data, so the second
            // line's different modifier order gives the same layout.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f, fill = true)
                    .background(
                        color = RenreviaTheme.colors.bottomSheetLine,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .align(Alignment.CenterVertically)
            )
            // This heading always uses the error colour, whether or not the limit is reached.
            Text(
                text = stringResource(R.string.invited_friend_please_fill),
                color = RenreviaTheme.colors.erorTextColor,
                style = RenreviaTheme.typography.textSemiBold,
                modifier = Modifier
                    .padding(horizontal = 8.dp),
            )
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .background(
                        color = RenreviaTheme.colors.bottomSheetLine,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .weight(1f, fill = true)
            )
        }
        Text(
            text = stringResource(R.string.common_add_friend),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.accentTextColor,
            style = RenreviaTheme.typography.h2,
            textAlign = TextAlign.Center,
        )
        // The count both selects the plural form and fills the format argument. For example, a
        // count of 3 picks the current locale's plural category for 3 and substitutes 3 into that
        // form.
        Text(
            text = pluralStringResource(
                id = R.plurals.invite_friend_invitations_limit_annotated_description,
                count = invitedFriendsModel.availableFriendInvitationsCount,
                invitedFriendsModel.availableFriendInvitationsCount
            ),
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            color = if (invitedFriendsModel.isInvitationsLimitReached) {
                // The count line turns the error colour only when the limit is reached. Otherwise
                // it uses the third-level text colour.
                RenreviaTheme.colors.erorTextColor
            } else {
                RenreviaTheme.colors.textThirdColor
            },
            style = RenreviaTheme.typography.bodySemiBold,
            textAlign = TextAlign.Center,
        )

        // This block and the one below test the same flag with opposite results, so exactly one of
        // them is drawn: the warning or the input controls.
        if (invitedFriendsModel.isInvitationsLimitReached) {
            Text(
                text = stringResource(R.string.invite_friend_invitations_limit_warning),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                color = RenreviaTheme.colors.descriptionTextColor,
                style = RenreviaTheme.typography.textSemiBold,
                textAlign = TextAlign.Center,
            )
        }

        if (invitedFriendsModel.isInvitationsLimitReached.not()) {
            // The field shows invitedFriendsModel.phone, and each edit is only forwarded as
            // OnPhoneChanged. The caller must write the new number back into the model for it to
            // appear. A null errorText becomes an empty hint through orEmpty.
            PhoneField(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                currentPhone = invitedFriendsModel.phone,
                mask = stringResource(R.string.phone_mask),
                errorHint = invitedFriendsModel.errorText.orEmpty(),
                onValueChange = { phone ->
                    obtainEvent.invoke(
                        InvitePhoneFriendScreenEvent.OnPhoneChanged(
                            phone = phone
                        )
                    )
                }
            )

            // The click runs in order: it clears focus, plays a long-press haptic, then sends
            // ClickSendButton. The phone and operatingRc come from the model captured at the last
            // recomposition, so an edit not yet reflected in the model is not sent.
            Button(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.invite_friend_invite_action),
                isActive = invitedFriendsModel.isButtonEnabled,
                onClick = {
                    focusManager.clearFocus()
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    obtainEvent.invoke(
                        InvitePhoneFriendScreenEvent.ClickSendButton(
                            phone = invitedFriendsModel.phone,
                            friendId = invitedFriendsModel.operatingRc
                        )
                    )
                }
            )

            // align(CenterHorizontally) is available because the button is a direct child of the
            // outer Column. The button centres itself even though its siblings fill the width. The
            // smaller content padding keeps the icon-and-label stack compact.
            TextButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = {
                    obtainEvent.invoke(
                        InvitePhoneFriendScreenEvent.OnOpenContactClick
                    )
                },
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = 1.dp,
                    end = 8.dp,
                    bottom = 1.dp
                ),
                content = {
                    Column {
                        // The icon sits above the label, and both share descriptionTextColor.
                        Icon(
                            painter = painterResource(R.drawable.invite_friend_send_friend_icon),
                            contentDescription = "",
                            tint = RenreviaTheme.colors.descriptionTextColor,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(horizontal = 10.dp)
                        )
                        Text(
                            text = stringResource(R.string.invite_friend_from_contact),
                            color = RenreviaTheme.colors.descriptionTextColor,
                            style = RenreviaTheme.typography.bodySemiBold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            )
        }
    }
}
