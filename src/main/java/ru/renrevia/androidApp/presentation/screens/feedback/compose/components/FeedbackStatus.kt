/*
 * Renders a feedback status as a rounded pill whose wording, text color and background all come
 * from the status value. Each of the three statuses has its own string and text color, but
 * in-progress and closed share one background. Both colors are animated, so when the status of a
 * shown badge changes, the colors fade instead of switching at once.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.data.feedback.model.FeedbackStatus

@Composable
fun StatusBadge(status: FeedbackStatus) {
    val text = when (status) {
        FeedbackStatus.Pending -> stringResource(R.string.app_support_status_new)
        FeedbackStatus.InProgress -> stringResource(R.string.app_support_status_inProgress)
        FeedbackStatus.Closed -> stringResource(R.string.app_support_status_closed)
    }

    // textColor stays a State and is read only inside Text, while the background color below is
    // unwrapped at once with value; both give the current animated color.
    val textColor = animateColorAsState(
        targetValue = when (status) {
            FeedbackStatus.Pending -> RenreviaTheme.colors.textError
            FeedbackStatus.InProgress -> RenreviaTheme.colors.textAccent
            FeedbackStatus.Closed -> RenreviaTheme.colors.textSuccess
        },
        label = "status text \u0441olor"
    )

    val backgroundColor = animateColorAsState(
        targetValue = when (status) {
            FeedbackStatus.Pending -> RenreviaTheme.colors.redBackground
            FeedbackStatus.InProgress -> RenreviaTheme.colors.surfaceSecondaryLight
            FeedbackStatus.Closed -> RenreviaTheme.colors.surfaceSecondaryLight
        },
        label = "status text \u0441olor"
    ).value

    // The background is drawn before the padding, so the colored shape also covers the 6 dp above
    // and below the text and the 10 dp on each side.
    Text(
        text = text,
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(30.dp)
            )
            .padding(vertical = 6.dp, horizontal = 10.dp),
        color = textColor.value,
        style = RenreviaTheme.typography.textXSBodyBold
    )
}
