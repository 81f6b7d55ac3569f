/*
 * Renders the search results screen from one SearchViewState and sends every user action back as a
 * SearchEvent through obtainEvent. A full-screen Box with the theme background holds two children:
 * the content area first and the toolbar last, so the toolbar is drawn over the content at the
 * top-start corner. Inside the content area, isShimmerShow chooses between the shimmer and the
 * results with fade transitions. Inside the results, isEmpty chooses either the goods view or the
 * empty-results view.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview.SearchEmptyResultsContent
import ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview.SearchGoodsView
import ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview.SearchScreenToolbar
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.search.searchresult.SearchViewState

/**
 * Composable func that shows search results screen
 *
 * @param viewState state of view
 * @param obtainEvent event lambda
 */
@Composable
fun SearchScreenContent(
    viewState: SearchViewState,
    obtainEvent: (SearchEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // This block and the next use the same flag with opposite values, so one fades out
            // while the other fades in, and both may be visible briefly during the switch.
            AnimatedVisibility(
                visible = viewState.isShimmerShow,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The name is used as written; its result is called at once to emit the shimmer
                // content.
                showempytyresultsshimmer().invoke()
            }

            AnimatedVisibility(
                visible = !viewState.isShimmerShow,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The isShow values passed here and in the next call are complements of isEmpty,
                // so only one of the two views is composed.
                showGoodsContent(
                    isShow = !viewState.isEmpty,
                    viewState = viewState,
                    obtainEvent = obtainEvent,
                )

                showEmptySearchContent(
                    isShow = viewState.isEmpty,
                    viewState = viewState,
                    obtainEvent = obtainEvent,
                )
            }
        }

        // The toolbar is declared after the content Box, so it is drawn on top of the content. Its
        // two buttons map directly to fixed events.
        SearchScreenToolbar(
            inputState = viewState.inputState,
            onClearClicked = { obtainEvent.invoke(SearchEvent.OnClearClicked) },
            onBackClicked = { obtainEvent.invoke(SearchEvent.OnBackClicked) },
        )
    }
}

/**
 * Composes the goods view only when isShow is true and emits nothing otherwise. Every event from
 * the view is forwarded unchanged.
 */
@Composable
private fun showGoodsContent(
    isShow: Boolean,
    viewState: SearchViewState,
    obtainEvent: (SearchEvent) -> Unit,
) {
    if (isShow) {
        SearchGoodsView(viewState) { obtainEvent.invoke(it) }
    }
}

/**
 * This helper has the same guard as showGoodsContent, but it composes the empty-results layout
 * instead.
 */
@Composable
private fun showEmptySearchContent(
    isShow: Boolean,
    viewState: SearchViewState,
    obtainEvent: (SearchEvent) -> Unit,
) {
    if (isShow) {
        SearchEmptyResultsContent(
            viewState = viewState,
            obtainEvent = { obtainEvent.invoke(it) },
        )
    }
}
