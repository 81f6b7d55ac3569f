/*
 * Builds the scrollable thank-you screen shown after a friend is invited. It has a title row with
 * a close icon, an illustration, three lines of text and one full-width button. Only one fact
 * about method matters, namely whether it is InvitationMethod.ByLink; that choice picks the first
 * two text lines and which button appears. onClose is wired to the close icon and, for link
 * invites, to the bottom button, while onContinue is reached only for other methods.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod

/**
 * Content of the close IconButton in the title row. The icon is decorative and has no content
 * description.
 */
private val thankInviteContent: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
}

@Composable
fun ThankInviteFriendView(
    method: InvitationMethod,
    onContinue: () -> Unit,
    onClose: () -> Unit,
) {
    // Any method other than ByLink takes the other branch below.
    val isByLink = method == InvitationMethod.ByLink

    // verticalScroll lets the screen scroll when the 165 dp image and the texts exceed the
    // available height. The padding after it insets the scrolled content by 16 dp.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // weight with fill set to true gives the title all the width left after the 16 dp
            // spacer and the icon button. A long title therefore wraps instead of pushing the
            // button out.
            Text(
                text = stringResource(R.string.thanks_title), color = RenreviaTheme.colors.textBody,
                modifier = Modifier.weight(1.0f, true)
                    .align(Alignment.CenterVertically)
                ,
                style = RenreviaTheme.typography.headline
            )
            Spacer(modifier = Modifier.width(16.dp))
            IconButton(
                onClick = onClose,
                content = thankInviteContent
            )
        }
        Spacer(modifier = Modifier.height(22.dp))
        Image(
            painter = painterResource(R.drawable.image_invite_friend), contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(165.dp)
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(if (isByLink) {
                R.string.thanks_by_link_line1
            } else {
                R.string.thanks_other_line1
            }), color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.body
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(if (isByLink) {
                R.string.thanks_by_link_line2
            } else {
                R.string.thanks_other_line2
            }), color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The third line is the same for every method.
        Text(
            text = stringResource(R.string.thanks_line3), color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The two conditions are exact opposites, so exactly one button is shown. ByLink gets
        // Close, which calls onClose; every other method gets Further, which calls onContinue.
        if (isByLink) {
            SecondaryPillButton(
                text = stringResource(R.string.close),
                onClick = onClose,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (!isByLink) {
            SecondaryPillButton(
                text = stringResource(R.string.further),
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
