/*
 * Draws the subcategory screen for the case with no products to list: an optional banner carousel,
 * the category name, a pluralized product count, the sort-and-filter bar, any applied filters, and
 * a centered empty-state image with a message. SubcategoryProductsView only reads
 * SubcategoryProductsViewState. Every user action becomes a SubcategoryProductsEvent passed to
 * obtainEvent, so changes come back only as a new viewState. EmptyMessage is the small helper that
 * renders the count line.
 */
package ru.renrevia.androidApp.presentation.screens.category.subcategoryproducts.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.BannerCarousel
import ru.renrevia.androidApp.ui.components.SortAndFilterView
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsEvent
import ru.renrevia.domain.category.subcategoryproducts.SubcategoryProductsViewState
import ru.renrevia.domain.core.filters.ProductSortType

@Composable
fun EmptyMessage(count: Int, modifier: Modifier) {
    // The count is passed twice: first to pick the plural form for the current locale, then as the
    // format argument. So 1 and 5 can select different wordings while both still print the number.
    val text = pluralStringResource(R.plurals.products_count, count, count)
    Text(
        text = text,
        modifier = modifier,
        style = RenreviaTheme.typography.bodyMedium,
        color = RenreviaTheme.colors.secondary,
    )
}

@Composable
fun SubcategoryProductsView(
    viewState: SubcategoryProductsViewState,
    obtainEvent: (SubcategoryProductsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 60.dp),
    ) {
        // The carousel is left out entirely when there are no top banners, so the title moves up
        // instead of leaving an empty gap.
        if (viewState.topBanners.isNotEmpty()) {
            BannerCarousel(
                banners = viewState.topBanners,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
            )
        }

        Text(
            text = viewState.categoryName,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 14.dp, bottom = 2.dp),
            style = RenreviaTheme.typography.titleMedium,
            color = RenreviaTheme.colors.primary,
        )
        // The count line is drawn from goodsCount even on this empty screen, so it shows whatever
        // number the state holds.
        EmptyMessage(
            viewState.goodsCount,
            Modifier.padding(horizontal = 16.dp, vertical = 10.dp).fillMaxWidth()
        )
        SortAndFilterView(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            currentSort = viewState.currentSort,
            showFilters = true,
            filterCount = viewState.filterCount,
            onSortClick = remember(obtainEvent) {
                {
                    // The remember keyed on obtainEvent keeps the same lambda instance across
                    // recompositions until obtainEvent changes. Each click emits a sort change to
                    // ProductSortType.NONE whatever viewState.currentSort holds.
                    obtainEvent(
                        SubcategoryProductsEvent.OnSortChanged(ProductSortType.NONE)
                    )
                }
            },
            onFilterClick = remember(obtainEvent) {
                {
                    obtainEvent(SubcategoryProductsEvent.OnOpenFilters)
                }
            },
        )
        // Applied filters appear only when at least one exists. onRemove forwards the single
        // filter it is given, while onClear asks for all of them to be dropped.
        if (viewState.appliedFilters.isNotEmpty()) {
            AppliedFilters(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                filters = viewState.appliedFilters,
                onRemove = remember(obtainEvent) {
                    { filter ->
                        obtainEvent(SubcategoryProductsEvent.OnRemoveFilter(filter))
                    }
                },
                onClear = remember(obtainEvent) {
                    {
                        obtainEvent(SubcategoryProductsEvent.OnClearAllFilters)
                    }
                },
            )
        }
        // A Column gives each later child only the height left below the earlier ones. So
        // fillMaxSize with centered arrangement puts the image and message in the middle of the
        // remaining area, not of the whole screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it and the message text below carries the meaning.
            Image(
                painter = painterResource(R.drawable.img_empty_products),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = stringResource(R.string.empty_products_message),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.bodyMedium,
            )
        }
    }
}
