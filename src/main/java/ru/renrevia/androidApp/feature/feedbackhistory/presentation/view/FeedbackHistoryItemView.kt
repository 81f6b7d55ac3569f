/*
 * Builds one bordered card of the feedback history list from a FeedbackHistoryItem.
 * feedbackItemInfo draws the summary block, then an optional user message and the feedback block
 * follow in one column. Events from the card and from both child blocks all go to the caller's
 * onClickAction, so the screen reacts to every event in one place.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.feature.feedback.presentation.view.feedbackItemInfo
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryItem
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent

/**
 * Draws one history entry as a bordered card. Every tap target inside (card, user message,
 * feedback block) reports through the same onClickAction; a tap on the card opens the feedback.
 */
@Composable
fun renderHistoryItem(
    data : FeedbackHistoryItem,
    onClickAction : (event : FeedbackHistoryScreenEvent) -> Unit) {

    // The clip and the border use this one shape, so the background and the outline round off at
    // the same corners.
    val shape = RoundedCornerShape(4.dp)
    val border = BorderStroke(1.dp, RenreviaTheme.colors.iconSeparator)

    // Modifier order matters here. The 16dp outer padding comes before clip and the click
    // modifier, so the margin outside the border is not tappable. The 12/16dp inner padding comes
    // after the click modifier, so taps on that padding inside the border still open the feedback.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .clip(shape)
        .border(border.width, border.brush, shape)
        .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape)
        .clickableEnabled(enabled = true, onClick = { onClickAction(FeedbackHistoryScreenEvent.OnFeedbackClick(data)) } )
        .padding( top = 12.dp, bottom = 16.dp ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {

        // The slots are filled by position, not by name: created goes to title and orderNum goes
        // to productsText.
        feedbackItemInfo(
            modifier = Modifier.padding(horizontal = 16.dp),
            status = data.status,
            orderNumber = data.feedbackNum,
            title = data.created,
            code = data.typeCode,
            productsText = data.orderNum,
            photos = data.photoItems,
        )

        // When userMessage is null, nothing is emitted, so the feedback block follows the summary
        // directly.
        data.userMessage?.let { message ->
            UserMessageItem(message, onAttachmentClick = { onClickAction(it) } )
        }

        FeedbackItem(data, { onClickAction(it) })
    }
}
