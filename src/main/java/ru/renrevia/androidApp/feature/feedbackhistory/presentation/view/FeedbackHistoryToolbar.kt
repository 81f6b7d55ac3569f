/*
 * Draws the 56dp top bar of the feedback history screen. It has a back arrow, a single-line title
 * and a close icon. Both buttons send the same OnBackClick event through onAction, so the caller
 * handles them alike. The click lambdas are remembered with onAction as the key, so the buttons
 * keep stable callbacks while the callback stays the same.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent

@Composable
fun renderToolbar(onAction : (FeedbackHistoryScreenEvent) -> Unit) {
    val containerColor = RenreviaTheme.colors.backgroundSecondary
    // onReturnClick and onCloseClick both emit OnBackClick. To make close behave differently,
    // change only this second lambda.
    val onReturnClick = remember(onAction) {
        { onAction(FeedbackHistoryScreenEvent.OnBackClick) }
    }
    val onCloseClick = remember(onAction) {
        { onAction(FeedbackHistoryScreenEvent.OnBackClick) }
    }

    // The title comes from string resources.
    val title = stringResource(id = R.string.feedback_history_title)
    val titleStyle = RenreviaTheme.typography.bodySemiBold

    Row(
        modifier = Modifier
            .background(containerColor, RectangleShape)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {


        // The back arrow uses Icon's default tint, while the close icon below sets
        // Color.Unspecified to keep the drawable's own colors. Neither icon has a content
        // description.
        IconButton(
            onClick = onReturnClick,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
        )

        // maxLines = 1 with ellipsis cuts a long title at the end instead of wrapping it, so the
        // bar stays 56dp tall.
        Text(
            text = title,
            style = titleStyle,
            color = RenreviaTheme.colors.textAccent2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )

        // The weighted title takes all leftover width, which pins the close button to the right
        // edge.
        IconButton(
            onClick = onCloseClick,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp),
                    tint = Color.Unspecified
                )
            }
        )
    }
}
