/*
 * Renders the manual-invite block of the invite screen from an InviteFriendByNumberModel and turns
 * every user action into an InviteFriendScreenEvent passed to onEvent. It holds no state: the
 * field shows model.phone, so typed text only appears after the caller sends back a model with the
 * new phone. Three events leave this code: OnPhoneChange on each edit, InviteFriendClick after
 * focus is cleared and a haptic buzz, and CheckContactPermissionState from the share button. The
 * limit flag, remaining count and error text are read from the model as given, never computed
 * here.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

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
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PhoneField
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendByNumberModel
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenEvent
import ru.renrevia.utils.PHONE_REGEX

/**
 * Manual invite block. When the invitation limit is reached it shows only the limit message;
 * otherwise it shows the phone field and both buttons. Every action goes through onEvent.
 */
@Composable
fun InviteFriendByPhoneContent(
    model: InviteFriendByNumberModel,
    onEvent: (InviteFriendScreenEvent) -> Unit
) {
    // Read once per composition, so the field's value and the PHONE_REGEX check that enables the
    // invite button see the same string.
    val phone = model.phone
    // Both composition locals are captured because the click lambda runs outside composition; they
    // and model are keys of its remember, so that lambda is rebuilt whenever a new model arrives,
    // e.g. on each phone edit.
    val feedback = LocalHapticFeedback.current
    val manager = LocalFocusManager.current

    // Modifier order matters: the 4dp bottom padding comes before background, so it stays outside
    // the shape as a gap, while the later 14dp vertical and 16dp horizontal padding sit inside it.
    // Only the bottom corners are rounded; the top corners stay square.
    Column(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 4.dp)
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .padding(vertical = 14.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Divider row: both 1dp boxes use weight(1f), so they split the width left after the
        // padded "or" label equally, e.g. 300dp left over gives 150dp per line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
                    .background(color = RenreviaTheme.colors.surface, shape = RoundedCornerShape(2.dp))
                    .align(Alignment.CenterVertically)
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                text = stringResource(id = R.string.common_or),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.primaryText
            )
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .background(color = RenreviaTheme.colors.surface, shape = RoundedCornerShape(2.dp))
                    .weight(1f)
            )
        }
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.invite_manually),
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.secondaryText,
            textAlign = TextAlign.Center
        )
        // The count goes in twice: the first picks the plural form by the locale's rules, the
        // second fills the number into that form. This line stays visible in both states; only its
        // colour changes from hint to primaryText once the limit is reached.
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = pluralStringResource(
                R.plurals.invite_friend_available_count,
                model.availableFriendInvitationsCount,
                model.availableFriendInvitationsCount
            ),
            style = RenreviaTheme.typography.caption,
            color = if (model.isInvitationsLimitReached) {
                RenreviaTheme.colors.primaryText
            } else {
                RenreviaTheme.colors.hint
            },
            textAlign = TextAlign.Center
        )
        // This block and the next test the same flag with opposite sense, so exactly one of the
        // limit message or the input group is composed on each pass.
        if (model.isInvitationsLimitReached) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.invite_limit_reached),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.error,
                textAlign = TextAlign.Center
            )
        }
        if (model.isInvitationsLimitReached.not()) {
            // onValueChange only reports the raw text; the shown value stays model.phone until a
            // new model arrives, and model.errorText is displayed as given.
            PhoneField(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                value = phone,
                label = stringResource(id = R.string.contact_phone),
                error = model.errorText,
                onValueChange = { onEvent(InviteFriendScreenEvent.OnPhoneChange(it)) }
            )
            // Enabled only while PHONE_REGEX accepts the current phone.
            PrimaryPillButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.invite_friend_by_phone_invite_by_link),
                enabled = PHONE_REGEX.matches(phone),
                onClick = remember(manager, feedback, onEvent, model) {
                    {
                        // The view model invites the phone held in its state at the time of the
                        // click.
                        manager.clearFocus()
                        // Focus is cleared before the LongPress-type haptic and the event, so the
                        // field is no longer focused when the view model handles the click.
                        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onEvent(InviteFriendScreenEvent.InviteFriendClick())
                    }
                }
            )
            // Unlike its siblings this button is centred and wraps its label; it only asks the
            // view model to check the contact permission state, leaving any prompt or request to
            // that side.
            Button(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                onClick = { onEvent(InviteFriendScreenEvent.CheckContactPermissionState) },
                contentPadding = PaddingValues(start = 8.dp, top = 1.dp, end = 8.dp, bottom = 1.dp)
            ) {
                Text(
                    stringResource(id = R.string.invite_friend_share_your),
                    textAlign = TextAlign.Center,
                    style = RenreviaTheme.typography.bodyBold,
                )
            }
        }
    }
}
