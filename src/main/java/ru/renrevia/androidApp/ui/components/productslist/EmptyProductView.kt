/*
 * Shows what a product list screen looks like when it has no products: optional top banners, an
 * optional sort-and-filter row and the applied-filter chips, then a centred picture with a
 * message. Each header item is drawn only when its flag or its list in ProductListViewState says
 * so, in a fixed top-to-bottom order. All user actions go straight to the caller's callbacks, and
 * nothing here keeps state of its own.
 */
package ru.renrevia.androidApp.ui.components.productslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.androidApp.ui.components.sortAndFilterView
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ProductListViewState

/**
 * The caller must always supply modifier. message has a default, which is read through
 * stringResource during composition whenever the caller leaves it out. All click callbacks default
 * to no-ops, so a caller that hides the sort row can skip them.
 */
@Composable
fun EmptyProductView(
    modifier: Modifier,
    state: ProductListViewState,
    showSortAndFilter: Boolean = false,
    isSortAndFilterEnabled: Boolean = false,
    message: String = stringResource(id = R.string.empty_product),
    onSortClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onClearFilters: () -> Unit = {},
    onFilterRemoved: (AppliedFilterVT) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The carousel is drawn only when state.topBanners has entries. Those same items are
        // passed as its banners.
        if (state.topBanners.isNotEmpty()) {
            // filterIsInstance keeps only the entries that are BaseBannerModel. If topBanners
            // holds items but none of them are of that type, the carousel is still drawn, with an
            // empty list.
            BannerCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                banners = state.topBanners.filterIsInstance<BaseBannerModel>(),
            )
        }

        // showSortAndFilter decides whether the row is shown at all. isSortAndFilterEnabled only
        // decides whether the shown row offers the filter button.
        if (showSortAndFilter) {
            // state.currentSort picks the sort label, and state.filterCount is handed over as the
            // count for the filter control.
            sortAndFilterView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                type = state.currentSort,
                showFilter = isSortAndFilterEnabled,
                count = state.filterCount,
                onSortClick = onSortClick,
                onFilterClick = onFilterClick,
            )
        }

        // Applied-filter chips appear only when state.appliedFilters is non-empty, so an empty list
        // adds no blank gap.
        if (state.appliedFilters.isNotEmpty()) {
            // onClear is the action that drops every filter. onClick hands back the single
            // AppliedFilterVT whose chip was tapped.
            AppliedFilters(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                list = state.appliedFilters,
                onClear = onClearFilters,
                onClick = onFilterRemoved,
            )
        }

        // This inner column takes the space its parent gives it below the header items and centres
        // the picture and message in both directions there.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the picture as decorative, so accessibility services
            // skip it and read only the message below.
            Image(painterResource(R.drawable.no_items), contentDescription = null)

            Spacer(modifier = Modifier.height(22.dp))

            Text(
                text = message,
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
