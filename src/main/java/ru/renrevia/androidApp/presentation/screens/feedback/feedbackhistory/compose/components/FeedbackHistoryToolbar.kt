/*
 * Provides the top bar of the feedback history screen. Its two button taps become
 * FeedbackHistoryScreenEvent values passed to the caller-supplied obtainEvent, and the bar keeps
 * no state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenEvent

/**
 * Fixed 56dp bar with a back button, a single-line title and a trailing refresh-icon button. Each
 * button only forwards its event to obtainEvent.
 */
@Composable
fun FeedbackHistoryToolbar(obtainEvent: (FeedbackHistoryScreenEvent) -> Unit) {

    // background sits before height and fillMaxWidth in the chain, but it draws at the size the
    // later modifiers settle on, so the whole 56dp by full-width bar is painted.
    Row(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            )
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = {
            obtainEvent.invoke(FeedbackHistoryScreenEvent.OnBackClick)
        }) {
            // contentDescription gives screen readers a label for an icon-only button.
            Icon(Icons.Default.ArrowBack, contentDescription = "back icon")
        }
        // The title has no weight, so it takes its natural width after the back button. maxLines 1
        // with Ellipsis keeps a long localized title to one truncated line.
        Text(
            text = stringResource(R.string.feedback_history),
            color = RenreviaTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.title
        )
        // The weighted spacer takes the leftover width, pushing the trailing button to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        // The trailing button emits CreateNewFeedback, and the screen's handler for that event
        // decides what the tap does.
        IconButton(onClick = {
            obtainEvent.invoke(FeedbackHistoryScreenEvent.CreateNewFeedback)
        }) {
            Icon(Icons.Default.Refresh, contentDescription = "refresh icon")
        }
    }
}
