/*
 * Draws the search-history card: a rounded, padded LazyColumn that lists past search phrases and
 * then autocomplete suggestions. Each row is wrapped in a staggered fade-and-slide entrance. No
 * state changes happen here; each row turns its item into a SearchHistoryScreenEvent and passes it
 * to onEvent, so the caller decides what a click does. History and autocomplete rows share one
 * running index, so suggestions start animating after the history rows.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.searchhistory.domain.model.Autocomplete
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryViewState

@Composable
fun SearchHistoryCardView(
    state: SearchHistoryViewState,
    onEvent: (SearchHistoryScreenEvent) -> Unit,
) {
    // The card is skipped when it has no history and no autocomplete rows to show.
    if (
        state.autocomplete.isEmpty() && state.historySearch.isEmpty()
    ) return
    // Modifier order matters: the outer padding sits outside the clip, and clip comes before
    // background so the fill gets rounded corners. The last 14dp padding insets the rows inside
    // that rounded fill.
    LazyColumn(
        Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(14.dp),
    ) {
        // Each history row draws its divider above the phrase, including the first row.
        itemsIndexed(state.historySearch) { index, phrase ->
            AnimatedListItem(index = index + 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 10.dp),
                    thickness = 1.dp,
                    color = RenreviaTheme.colors.divider
                )
                SearchHistoryItem(
                    text = phrase,
                    onClick = {
                        onEvent(SearchHistoryScreenEvent.OnHistorySearchClick(phrase))
                    },
                )
            }
        }
        itemsIndexed(state.autocomplete) { index, complete ->
            AnimatedListItem(index = state.historySearch.size + index + 1) {
                // Each Autocomplete subtype maps to its own row and event. Phrase passes only its
                // string, while the other subtypes pass the whole object.
                when (complete) {
                    is Autocomplete.GoodVendor -> GoodVendorItem(
                        vendor = complete,
                        onClick = { onEvent(SearchHistoryScreenEvent.OnProductClick(complete)) },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )

                    is Autocomplete.Phrase -> PhraseItem(text = complete.phrase,
                        onClick = {
                            onEvent(
                                SearchHistoryScreenEvent.OnAutoCompleteClick(
                                    complete.phrase
                                )
                            )
                        })

                    is Autocomplete.TopCategoryInfo -> TopCategoryInfoItem(
                        info = complete,
                        onClick = {
                            onEvent(
                                SearchHistoryScreenEvent.OnSubcategoryClick(
                                    complete
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )

                    is Autocomplete.Brand -> BrandItem(
                        brand = complete,
                        onClick = { onEvent(SearchHistoryScreenEvent.OnBrandClick(complete)) },
                        modifier = Modifier
                            .fillMaxWidth(),
                    )
                }
                // Suggestion rows put their divider below and skip it on the last row, so the list
                // has no trailing line. With a single suggestion, lastIndex is 0 and no divider is
                // drawn.
                if (index < state.autocomplete.lastIndex) HorizontalDivider(
                    modifier = Modifier.padding(vertical = 10.dp),
                    thickness = 1.dp,
                    color = RenreviaTheme.colors.divider
                )
            }
        }
    }
}

/**
 * Plays a one-time entrance for a single row, delayed according to its position in the list.
 */
@Composable
private fun AnimatedListItem(
    index: Int,
    content: @Composable ColumnScope.() -> Unit,
) {
    // At the start of the animation, the visibility should be set to false
    val visibleState = remember {
        MutableTransitionState(false).apply {
            // Start the animation immediately.
            targetState = true
        }
    }
    val duration = 220
    val stagger = 35
    // The delay is capped at 8 steps, or 280ms, so far-down rows don't wait long. For example,
    // index 20 still gets 8 × 35 = 280ms.
    val delayMillis = index.coerceAtMost(8) * stagger
    // initialOffsetY works in pixels, so 12dp is converted here. Negating it makes each row start
    // above its place and slide down.
    val offsetPx = with(LocalDensity.current) { 12.dp.roundToPx() }
    val enterTransition =
        fadeIn(animationSpec = tween(durationMillis = duration, delayMillis = delayMillis)) +
                slideInVertically(
                    animationSpec = tween(durationMillis = duration, delayMillis = delayMillis),
                    initialOffsetY = {
                        -offsetPx
                    }
                )

    // With no exit transition, a row disappears at once if it is hidden.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = enterTransition,
        exit = ExitTransition.None,
    ) {
        // Column gives the content a ColumnScope, so a divider and its item stack vertically.
        Column(content = content)
    }
}
