/*
 * Builds the action area under the feedback form from two composables: an attach control and a
 * layout that places it beside the send button. The caller owns every enabled and loading flag and
 * both click handlers. Neither composable keeps state of its own. The only moving part is the
 * attach control's color, which animates whenever its enabled flag changes.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton as RenreviaButton
import ru.renrevia.androidApp.utils.compose.clickableItem

/**
 * Attach control made of an icon and a label. Both read the same animated color, so they fade
 * together when isEnabled flips instead of jumping between tints.
 */
@Composable
internal fun FeedbackAttachmentButton(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val color by animateColorAsState(
        targetValue = when {
            // There are only two targets: accent while enabled and textDisabled otherwise.
            // animateColorAsState interpolates from the current color toward whichever target is
            // picked on each recomposition.
            isEnabled -> RenreviaTheme.colors.accent
            else      -> RenreviaTheme.colors.textDisabled
        },
        label = "Attachment button color"
    )

    // The row has a fixed 38.dp height. isEnabled is handed to clickableItem as well, so the flag
    // that picks the color is the same one that reaches the click handling.
    Row(
        Modifier
            .height(38.dp)
            .clickableItem(false, isEnabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Icon(
            painter = painterResource(R.drawable.ic_feedback_add_attach),
            contentDescription = "AttachmentIcon",
            tint = color
        )

        // The 16.dp end padding sits inside the clickable row, so the trailing gap is part of the
        // tap area.
        Text(
            modifier  = Modifier.padding(start = 4.dp, end = 16.dp),
            text      = stringResource(R.string.feedback_attach),
            color     = color,
            style     = RenreviaTheme.typography.body,
        )
    }
}

/**
 * Attach button on the left, send button on the right, and a tip below. Send's enabled and loading
 * states are separate flags, both handed to RenreviaButton.
 */
@Composable
fun FeedbackAttachmentButtons(
    modifier: Modifier = Modifier,
    isSendEnabled: Boolean,
    isSendLoading: Boolean,
    isAttachEnabled: Boolean,
    onSendButtonClick: () -> Unit,
    onAttachmentButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {

            FeedbackAttachmentButton(
                isEnabled = isAttachEnabled,
                onClick = onAttachmentButtonClick
            )

            // With fill set to true, this weighted spacer takes all leftover width. That pushes
            // the send button to the far right edge whatever the attach label's length.
            Spacer(modifier = Modifier.weight(1f, true))

            RenreviaButton(
                text = stringResource(R.string.feedback_send),
                isEnabled = isSendEnabled,
                isLoading = isSendLoading,
                onClick = onSendButtonClick
            )
        }

        // The tip always renders, whatever the enabled and loading flags say, 16.dp below the
        // button row and spanning the full width.
        Text(
            modifier  = Modifier.padding(top = 16.dp).fillMaxWidth(),
            text      = stringResource(R.string.feedback_add_attachment_tip),
            color     = RenreviaTheme.colors.textSecondary,
            style     = RenreviaTheme.typography.caption
        )
    }
}
