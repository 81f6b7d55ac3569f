/*
 * Lays out the subcategory header with a centered image and message in place of a product list.
 * The header holds an optional banner carousel, the category title, the product count, the sort
 * and filter bar, and the applied-filter chips. The composable keeps no state of its own, so
 * everything it shows is read from SubcategoryProductsViewState. Each user action becomes a
 * SubcategoryProductsScreenEvent passed to onEvent, and the caller is left to update the state.
 */
package ru.renrevia.androidApp.feature.subcategoryproducts.presentation.view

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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.androidApp.ui.components.sortAndFilterView
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsScreenEvent
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryProductsViewState

/**
 * goodsCount is used twice: once to choose the plural form and once as the format argument. This
 * lets counts such as 1 and 5 use different wording while still showing the number.
 */
@Composable
fun EmptyText(
    goodsCount: Int,
    modifier: Modifier,
) {
    Text(
        modifier = modifier,
        text = pluralStringResource(2131755035, goodsCount, goodsCount),
        style = RenreviaTheme.typography.body,
        color = RenreviaTheme.colors.textSecondary,
    )
}

/**
 * topPadding moves the whole column down, header included, so the caller decides how much space is
 * left above it.
 */
@Composable
fun SubcategoryProductsContent(
    state: SubcategoryProductsViewState,
    topPadding: Dp,
    onEvent: (SubcategoryProductsScreenEvent) -> Unit,
) {
    val topBanners = state.topBanners
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no banners the carousel is left out entirely, and no empty space is reserved for
        // it, so the title moves up to the top of the column.
        if (topBanners.isNotEmpty()) {
            BannerCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                banners = topBanners,
            )
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 14.dp, bottom = 2.dp),
            text = state.categoryName,
            style = RenreviaTheme.typography.title,
            color = RenreviaTheme.colors.textPrimary,
        )
        // Count
        EmptyText(
            goodsCount = state.goodsCount,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),
        )
        // Sort & filter action
        sortAndFilterView(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            type = state.currentSort,
            showFilter = true,
            count = state.filterCount,
            onSortClick = { onEvent(SubcategoryProductsScreenEvent.OpenSortDialog) },
            onFilterClick = { onEvent(SubcategoryProductsScreenEvent.OpenFilterDialog) }
        )
        // The chips row appears only when filters are applied. Each chip removes its own filter,
        // and the clear action drops them all.
        if (state.appliedFilters.isNotEmpty()) {
            // The chips receive state.appliedFilters unchanged. Any change to the list has to come
            // back through new state after the view model handles the event.
            AppliedFilters(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                list = state.appliedFilters,
                onClick = { filter ->
                    onEvent(SubcategoryProductsScreenEvent.OnAppliedFilterClick(filter))
                },
                onClear = { onEvent(SubcategoryProductsScreenEvent.ClearFiltersClick) }
            )
        }
        // In a Column, a child without weight is measured against the height left by the children
        // before it. Because of that, fillMaxSize here takes only the space below the header, and
        // the image and message are centered in that remaining area rather than on the whole
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it and read only the text below.
            Image(
                painter = painterResource(2131231312),
                contentDescription = null,
            )
            Spacer(Modifier.height(22.dp))
            Text(
                text = stringResource(2131887452),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textPrimary,
            )
        }
    }
}
