/*
 * Builds the feedback form's action area: one row with a tinted attachment control at the start
 * and a submit button pushed to the far end, then a caption-styled warning line below it. The
 * caller owns all state. feedbackActionButtons passes attachmentEnabled and onAttachmentClick
 * straight to attachmentButton, and combines enabled with loading to decide whether submit is
 * active.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun attachmentButton(enabled: Boolean, onClick: () -> Unit) {
    // The icon and the label share this one animated color, so they fade together between the
    // accent and disabled theme colors whenever enabled flips, rather than switching instantly.
    val addPhotoTintColor = animateColorAsState(
        targetValue = if (enabled) RenreviaTheme.colors.accent else RenreviaTheme.colors.disabled,
        label = "Attachment button color"
    )
    Row(
        modifier = Modifier
            .height(38.dp)
            .clickableEnabled(onClick, enabled),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_attachment),
            contentDescription = "AttachmentIcon",
            tint = addPhotoTintColor.value
        )
        // The label reads the same animated value as the icon on each recomposition. Its 16dp end
        // padding keeps a gap after the label inside the parent row.
        Text(
            text = stringResource(id = R.string.feedback_request_attach_photo),
            modifier = Modifier.padding(start = 4.dp, end = 16.dp),
            color = addPhotoTintColor.value,
            style = RenreviaTheme.typography.button,
        )
    }
}

@Composable
fun feedbackActionButtons(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    loading: Boolean,
    attachmentEnabled: Boolean,
    onSubmit: () -> Unit,
    onAttachmentClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            attachmentButton(attachmentEnabled, onAttachmentClick)
            // This weighted spacer takes all leftover row width, which pushes the submit button to
            // the far end while the attachment button keeps its own width.
            Spacer(modifier = Modifier.weight(1f, fill = true))
            PrimarySquareButton(
                text = stringResource(R.string.feedback_submit_button),
                // While loading the button ignores clicks.
                enabled = enabled && !loading,
                onClick = onSubmit
            )
        }
        // The warning is always shown, whatever the enabled, loading or attachment state.
        Text(
            text = stringResource(R.string.feedback_emergency_warning),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.caption
        )
    }
}
