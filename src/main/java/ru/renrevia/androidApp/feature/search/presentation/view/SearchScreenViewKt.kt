/*
 * Renders the search screen as a full-size themed Box with a content layer and a toolbar drawn
 * after it. While state.isLoading is true a placeholder fades in. Otherwise either the goods list
 * or the empty view is shown, depending on whether productPairs has entries. Every user action
 * reaches the caller as a SearchScreenEvent through the single onEvent callback.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.search.domain.model.SearchScreenEvent
import ru.renrevia.feature.search.domain.model.SearchViewState

@Composable
private fun GoodsEmptyContent(
    visible: Boolean,
    state: SearchViewState,
    onEvent: (SearchScreenEvent) -> Unit,
) {
    // Draws nothing when visible is false, so the caller can pair this with GoodsContent using
    // opposite flags.
    if (visible) {
        SearchGoodsEmptyView(state, { onEvent(it) })
    }
}

@Composable
private fun GoodsContent(
    visible: Boolean,
    state: SearchViewState,
    onEvent: (SearchScreenEvent) -> Unit,
) {
    if (visible) {
        SearchGoodsView(state, { onEvent(it) })
    }
}

@Composable
internal fun SearchScreenContent(
    state: SearchViewState,
    onEvent: (SearchScreenEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both AnimatedVisibility blocks sit in the same Box and use opposite isLoading flags,
            // so during a switch one fades out while the other fades in over it.
            AnimatedVisibility(
                visible = state.isLoading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                showSearchPlaceholder()
            }
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The flags here and on the next line are complements, so exactly one view appears
                // once loading ends; for example, zero productPairs shows the empty view.
                GoodsContent(state.productPairs.isNotEmpty(), state, onEvent)
                GoodsEmptyContent(state.productPairs.isEmpty(), state, onEvent)
            }
        }
        // Declared after the content Box, so it is drawn on top of the content at TopStart.
        showSearchToolbar(
            state.query,
            onSearchClick = { onEvent(SearchScreenEvent.OpenSearchHistory) },
            onBackClick = { onEvent(SearchScreenEvent.OnBackClick) },
        )
    }
}
