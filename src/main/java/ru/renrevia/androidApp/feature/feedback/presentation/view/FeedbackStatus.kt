/*
 * Turns a feedback status into a rounded pill badge with localized text and a per-status text
 * color. Both colors go through animateColorAsState, so a badge that stays in composition fades to
 * the new colors when the status changes.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedback.data.model.FeedbackStatus

@Composable
fun FeedbackStatusBadge(status: FeedbackStatus) {
    // The when has no else branch, so a new FeedbackStatus value will not compile until it is
    // mapped here and in both color whens.
    val text = when (status) {
        FeedbackStatus.Closed -> stringResource(id = R.string.feedback_status_closed)
        FeedbackStatus.Pending -> stringResource(id = R.string.feedback_status_pending)
        FeedbackStatus.Answered -> stringResource(id = R.string.feedback_status_answered)
    }
    // On first composition the target color is shown directly; later status changes animate from
    // the previous color.
    val textColor by animateColorAsState(
        label = "status text сolor",
        targetValue = when (status) {
            FeedbackStatus.Closed -> RenreviaTheme.colors.textSecondary
            FeedbackStatus.Pending -> RenreviaTheme.colors.labelYellow
            FeedbackStatus.Answered -> RenreviaTheme.colors.accent
        }
    )
    // All three branches give backgroundSecondary, so this value only moves when the theme color
    // itself changes.
    val backgroundColor by animateColorAsState(
        label = "status text сolor",
        targetValue = when (status) {
            FeedbackStatus.Closed -> RenreviaTheme.colors.backgroundSecondary
            FeedbackStatus.Pending -> RenreviaTheme.colors.backgroundSecondary
            FeedbackStatus.Answered -> RenreviaTheme.colors.backgroundSecondary
        }
    )
    // The background is drawn before padding, so the 30dp rounded pill covers the padded area
    // around the text.
    Text(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(30.dp))
            .padding(
                vertical = 6.dp,
                horizontal = 10.dp
            ),
        text = text,
        color = textColor,
        style = RenreviaTheme.typography.body10Semibold
    )
}
