/*
 * Builds the scrolling layout for a search with no goods list. From top to bottom it shows a
 * search suggestion, a results header, optional sort and filter controls, an image and text for no
 * results, then banners and a related-products carousel. What appears is decided only by fields of
 * SearchViewState: resultCount, selectedFilters, banners and horizontalList. Each control turns a
 * tap into a SearchEvent and passes it to obtainEvent, so this code holds no state of its own
 * apart from the scroll position.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.SortAndFilterView
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.domain.search.searchresult.SearchViewState

/**
 * resultCount changes only the style and color of the header, because the text is a fixed string
 * resource and the count is never printed. For example, 3 gives subhead500 in mainText, while 0
 * gives subhead400 in secondaryText, which dims the header. A negative count also takes the dimmed
 * branch.
 */
@Composable
private fun ResultsCountHeader(
    resultCount: Int,
) {
    val textStyle = if (resultCount > 0) {
        RenreviaTheme.typography.subhead500
    } else {
        RenreviaTheme.typography.subhead400
    }
    val textColor = if (resultCount > 0) {
        RenreviaTheme.colors.mainText
    } else {
        RenreviaTheme.colors.secondaryText
    }

    Text(
        text = stringResource(R.string.search_results_title),
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            bottom = 8.dp,
        ),
        color = textColor,
        style = textStyle,
    )
}

@Composable
fun SearchEmptyResultsContent(
    viewState: SearchViewState,
    obtainEvent: (SearchEvent) -> Unit,
) {
    // The 56.dp top padding is applied before verticalScroll, so that space stays fixed outside
    // the scrolling content. The scroll state is remembered, so the position survives
    // recomposition.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = 56.dp,
            )
            .verticalScroll(
                state = rememberScrollState(),
            ),
    ) {
        SearchSuggestion(viewState.suggestedSearch, viewState.inputState)

        ResultsCountHeader(
            resultCount = viewState.resultCount,
        )

        // Sort and filter controls appear only when there are results; hasFilters is always passed
        // as true here.
        if (viewState.resultCount > 0) {
            SortAndFilterView(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 10.dp,
                    )
                    .fillMaxWidth(fraction = 1f),
                sortType = viewState.selectedSortType,
                hasFilters = true,
                resultCount = viewState.resultCount,
                onFilterClicked = { obtainEvent.invoke(SearchEvent.OnShowFiltersClicked) },
                onSortTypeClicked = { obtainEvent.invoke(SearchEvent.OnShowSortTypesClicked) },
            )
        }

        // This block is checked separately from resultCount. Chips for applied filters, and their
        // reset actions, stay on screen even when the count is 0. Resetting one flag sends that
        // filter inside the event.
        if (viewState.selectedFilters.isNotEmpty()) {
            AppliedFilters(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                        top = 2.dp,
                        bottom = 10.dp,
                    ),
                appliedFiltersSystem = viewState.selectedFilters,
                onResetAllFiltersClicked = { obtainEvent.invoke(SearchEvent.OnResetFiltersClick) },
                onResetCurrentFilterFlagClicked = { filter ->
                    obtainEvent.invoke(SearchEvent.OnResetFilterFlagClicked(filter))
                }
            )
        }

        // The image and message for no results are always shown, whatever the count or filters.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    top = 20.dp,
                    bottom = 8.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription means accessibility services get no label for the image.
            Image(
                painter = painterResource(R.drawable.search_not_found_icon),
                contentDescription = null,
            )

            Spacer(
                modifier = Modifier.height(22.dp),
            )

            Text(
                text = stringResource(R.string.search_empty_text),
                color = RenreviaTheme.colors.titleText,
                style = RenreviaTheme.typography.subhead500,
            )
        }

        // Each banner gets its own single-item carousel, so three banners make three carousels
        // stacked 12.dp apart. An empty list adds nothing.
        viewState.banners.forEach { banner ->
            BannerCarousel(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                        top = 12.dp,
                    ),
                banners = listOf(banner),
            )
        }

        // The carousel's visibility comes from whether horizontalList has items, so an empty list
        // composes nothing.
        SearchHorizontalList(
            isShow = viewState.horizontalList.isNotEmpty(),
            goods = viewState.horizontalList,
            listType = viewState.horizontalListType,
            obtainEvent = obtainEvent,
        )

        Spacer(
            modifier = Modifier.height(32.dp),
        )
    }
}
