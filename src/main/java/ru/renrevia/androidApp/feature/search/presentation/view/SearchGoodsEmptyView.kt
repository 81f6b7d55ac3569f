/*
 * Draws the search results page with an error image and a "something went wrong" message, while
 * keeping the surrounding search controls usable. SearchGoodsEmptyView reads everything from
 * SearchViewState and stacks the sections in one vertical scroll. Every user action goes back
 * through onEvent as a SearchScreenEvent. EmptyTitle only picks emphasis from the goods count.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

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
import ru.renrevia.androidApp.ui.components.sortAndFilterView
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.feature.search.domain.model.SearchScreenEvent
import ru.renrevia.feature.search.domain.model.SearchViewState

/**
 * The text never changes, only weight and colour do: a count of 3 gives semibold in body colour,
 * and a count of 0 or below gives regular weight in secondary colour.
 */
@Composable
fun EmptyTitle(count: Int) {
    val style = if (count > 0) RenreviaTheme.typography.bodySemiBold else RenreviaTheme.typography.body
    Text(
        text = stringResource(R.string.feature_search_were_found),
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        color = if (count > 0) RenreviaTheme.colors.textBody else RenreviaTheme.colors.textSecondary,
        style = style
    )
}

@Composable
fun SearchGoodsEmptyView(state: SearchViewState, onEvent: (SearchScreenEvent) -> Unit) {
    // Scroll is applied to the whole column, so banners and the horizontal list scroll together
    // with the error block. The 56 dp top padding comes before verticalScroll, so it stays fixed
    // outside the scrolling area.
    Column(modifier = Modifier.fillMaxSize().padding(top = 56.dp).verticalScroll(rememberScrollState())) {
        showSuggestion(state.suggestion, state.query)
        EmptyTitle(count = state.goodsCount)
        // Sort and filter controls appear only when goodsCount is positive. The applied filter
        // chips below depend only on their own list, so chips can show with no controls above
        // them.
        if (state.goodsCount > 0) {
            sortAndFilterView(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp).fillMaxWidth(),
                type = state.currentSort,
                count = state.filterCount,
                onFilterClick = { onEvent(SearchScreenEvent.OpenFilterDialog) },
                onSortClick = { onEvent(SearchScreenEvent.OpenSortDialog) })
        }
        if (state.appliedFilters.isNotEmpty()) {
            AppliedFilters(
                modifier = Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 10.dp),
                list = state.appliedFilters,
                onClear = { onEvent(SearchScreenEvent.ClearFiltersClick) },
                onClick = { onEvent(SearchScreenEvent.OnAppliedFilterClick(it)) }
            )
        }
        // This error block is drawn every time, whatever goodsCount or the filters hold.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.feature_search_error),
                contentDescription = null,
            )
            Spacer(Modifier.height(22.dp))
            Text(
                text = stringResource(R.string.something_went_wrong),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.bodySemiBold,
            )
        }
        // Each banner gets its own carousel holding a one-element list, so three banners give
        // three stacked carousels rather than one carousel of three.
        state.banners.forEach { model ->
            BannerCarousel(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                banners = listOf(model)
            )
        }
        // Visibility follows horizontalListGoods, so an empty suggestion list hides the whole block.
        showHorizontalSearchList(visible = state.horizontalListGoods.isNotEmpty(),
            items = state.horizontalListGoods,
            listType = state.horizontalListType,
            onEvent = onEvent)
        // This leaves 32 dp of room after the last section when the column is scrolled to the end.
        Spacer(Modifier.fillMaxWidth().height(32.dp))
    }
}
