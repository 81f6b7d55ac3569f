/*
 * Renders the feedback history screen's content: a scrolling list of history entries, and a help
 * block whose subtitle ends in a tappable link. FeedbackHistoryView places the items in a
 * LazyColumn. Each row gets a FinishListObserver, which receives the row index, the list size, the
 * loading and has-more flags, and a callback that sends LoadNextPage through onEvent. Each row is
 * then drawn by renderHistoryItem, whose events go to the same onEvent. FeedbackHelpSection holds
 * no state and reports the link tap only through onHelpClick.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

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
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryItem
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent

@Composable
fun FeedbackHelpSection(
    onHelpClick: () -> Unit,
) = Column(
    modifier = Modifier.padding(horizontal = 44.dp).fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = stringResource(
            id = R.string.feedback_history_help_section_title,
        ),
        style = RenreviaTheme.typography.title,
        color = RenreviaTheme.colors.textPrimary,
    )

    Spacer(
        modifier = Modifier.height(8.dp),
    )

    // This style applies only to the linked span; the rest of the subtitle takes the colour given
    // to the Text below.
    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = RenreviaTheme.colors.link,
        ),
    )

    // Wraps onHelpClick so that tapping the linked span calls the caller's callback; the "help"
    // tag is not read anywhere in this code.
    val linkListener = LinkInteractionListener {
        onHelpClick()
    }

    val subtitleString = buildAnnotatedString {
        append(
            stringResource(
                id = R.string.feedback_history_help_section_subtitle_part_1,
            ),
        )
        // The two string resources are appended back to back, so this space is the only separator
        // between part 1 and the link text.
        append(" ")
        // Only part 2 sits inside withLink, so only that span is clickable and drawn in the link
        // colour.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = "help",
                styles = linkStyles,
                linkInteractionListener = linkListener,
            ),
        ) {
            append(
                stringResource(
                    id = R.string.feedback_history_help_section_subtitle_part_2,
                ),
            )
        }
    }

    Text(
        text = subtitleString,
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.body,
    )
}

@Composable
fun FeedbackHistoryView(
    items: List<FeedbackHistoryItem>,
    isLoading: Boolean,
    hasMore: Boolean,
    topPadding: Dp = 0.dp,
    onEvent: (FeedbackHistoryScreenEvent) -> Unit,
) {
    // The top padding adds 16dp to topPadding, so a topPadding of 56dp leaves 72dp above the first
    // item. The bottom padding is a fixed 32dp, and items are 16dp apart.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(
            color = RenreviaTheme.colors.background,
            shape = RectangleShape,
        ),
        contentPadding = PaddingValues(
            top = topPadding + 16.dp,
            bottom = 32.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // itemsIndexed supplies the index that FinishListObserver needs; when items is empty, no
        // row is composed, so no observer or row runs.
        itemsIndexed(items) { index, item ->
            FinishListObserver(
                index,
                items.size,
                isLoading,
                hasMore,
                { onEvent(FeedbackHistoryScreenEvent.LoadNextPage) },
            )
            // Every event a row produces is forwarded unchanged to onEvent.
            renderHistoryItem(
                item,
                { event -> onEvent(event) },
            )
        }
    }
}
