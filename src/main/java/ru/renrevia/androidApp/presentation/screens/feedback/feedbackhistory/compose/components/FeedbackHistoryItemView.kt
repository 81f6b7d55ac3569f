/*
 * Renders one feedback history entry as a tappable card and routes every event raised inside it to
 * the single obtainEvent callback. The card stacks FeedbackItemInfo, an optional
 * UserHistoryMessage and FeedbackHistoryItemContent from top to bottom, all fed from the same
 * FeedbackHistoryItem model.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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

import ru.renrevia.androidApp.presentation.screens.feedback.compose.FeedbackItemInfo
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableModifier
import ru.renrevia.domain.feedback.models.FeedbackHistoryItem

/**
 * The lambda passed to clickableModifier emits OpenFeedbackItemDetails carrying the whole model,
 * so the receiver gets every field of the entry.
 */
@Composable
fun FeedbackHistoryItem(
    model: FeedbackHistoryItem,
    obtainEvent: (Event) -> Unit
) {

    val border = BorderStroke(
        width = 1.dp,
        color = RenreviaTheme.colors.primary
    )
    val roundedShape = RoundedCornerShape(4.dp)

    // Modifier order matters here: the outer horizontal padding acts as a margin, clip comes
    // before border and background so the rectangular background is cut to the 4dp rounded
    // corners, and the top/bottom padding comes after the click handler so that padded strip is
    // still part of the tappable area.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(roundedShape)
            .border(border = border, shape = roundedShape)
            .background(color = RenreviaTheme.colors.surface, shape = RectangleShape)
            .clickableModifier(true) {
                obtainEvent.invoke(Event.OpenFeedbackItemDetails(model))
            }
            .padding(top = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FeedbackItemInfo(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            status = model.status,
            feedbackNum = model.feedbackNum,
            dateTime = model.created,
            typeCode = model.typeCode,
            orderNum = model.orderNum,
            photoItems = model.photoItems
        )
        // A null userMessage skips the message block, while the info and content sections still
        // render.
        model.userMessage?.let {
            // The child's callback value is cast to Event, so a value of any other type throws
            // ClassCastException at this point.
            UserHistoryMessage(
                model = it,
                obtainEvent = { it ->
                    obtainEvent.invoke(it as Event)
                }
            )
        }
        // The same cast-and-forward is used here, and the content section receives the full model
        // rather than selected fields.
        FeedbackHistoryItemContent(
            model,
            obtainEvent = { it ->
                obtainEvent.invoke(it as Event)
            }
        )
    }
}
