/*
 * Renders the feedback history screen: an empty-state message with an inline clickable help link,
 * and a lazily built list of feedback items that forwards item events and asks for further pages.
 * Both composables read only their parameters and hold no state of their own. Every user action
 * leaves through a callback, either onHelpClick or obtainEvent. FinishListObserver is composed
 * with each list item, so page loading is triggered from inside the list as items appear.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenEvent
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryViewState

/**
 * onHelpClick runs only when the linked span of the description is tapped, not when the rest of
 * the text is tapped.
 */
@Composable
fun EmptyFeedbackHistoryView(
    onHelpClick: () -> Unit
) {
    Column(
        Modifier
            .padding(horizontal = 44.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.feedback_history_empty),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Plain text and link are built as one annotated string, so they wrap together as one
        // paragraph; the appended space keeps the two string resources apart.
        val descriptionText = buildAnnotatedString {
            append(stringResource(R.string.if_have_questions))
            append(" ")
            val linkStyles = TextLinkStyles(
                style = SpanStyle(color = RenreviaTheme.colors.accent)
            )
            // The tag "help" only labels the annotation; the click itself is handled by this
            // lambda calling onHelpClick.
            val link = LinkAnnotation.Clickable(tag = "help", styles = linkStyles) {
                onHelpClick()
            }
            withLink(link) {
                append(stringResource(R.string.anywhere_in_twiga_help))
            }
        }
        Text(
            text = descriptionText,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.body
        )
    }
}

@Composable
fun FeedbackHistoryView(
    viewState: FeedbackHistoryViewState,
    topPadding: Dp = 0.dp,
    obtainEvent: (FeedbackHistoryScreenEvent) -> Unit
) {
    // contentPadding adds 16dp to topPadding, so a topPadding of 56dp puts the first item 72dp
    // down, and 32dp stays free below the last item.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            ),
        contentPadding = PaddingValues(
            top = topPadding + 16.dp,
            bottom = 32.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(
            items = viewState.feedbackList,
            key = { index, _ -> index }
        ) { index, item ->
            // Requests the next page once the end of the loaded list is reached
            FinishListObserver(
                index = index,
                size = viewState.feedbackList.size,
                endReached = viewState.endReached,
                moreLoading = viewState.moreFeedbackLoading,
                onLoadNextPage = {
                    obtainEvent.invoke(FeedbackHistoryScreenEvent.LoadNextPage)
                }
            )
            // Every event the item emits, of any type, is passed unchanged to obtainEvent.
            FeedbackHistoryItemView(item = item) {
                obtainEvent.invoke(it)
            }
        }
    }
}
