/*
 * Shows the brand screen when it has no goods to list. A single scrolling column shows the brand
 * header, the subcategory chips, the goods count, the sort and filter bar, an optional row of
 * applied filters, and then an icon with a message. The view holds no state of its own; it reads
 * everything from BrandInfoViewState. Sort, filter and clear-filters taps are sent to obtainEvent
 * as fixed BrandInfoEvent values. Subcategory and single-filter events come from the child views
 * and are passed on unchanged.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview.subview.showBrandInfo
import ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview.subview.BrandSubcategoryView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.GoodsCountView
import ru.renrevia.androidApp.ui.components.SortAndFilterView
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.domain.category.brandinfo.BrandInfoEvent
import ru.renrevia.domain.category.brandinfo.BrandInfoViewState

@Composable
fun BrandInfoGoodsEmptyView(
    viewState: BrandInfoViewState,
    obtainEvent: (BrandInfoEvent) -> Unit,
) {
    // verticalScroll comes before padding, so the 60dp top inset belongs to the scrolled content
    // and scrolls away with it. The background is set before both, so it fills the whole viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.cardBackgroundColor)
            .verticalScroll(rememberScrollState())
            .padding(top = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        showBrandInfo(viewState.brandInfo)
        // isExternal is true only when the category list is non-empty, yet the list is passed
        // either way, so an empty list reaches the child with isExternal false.
        BrandSubcategoryView(
            isExternal = viewState.categories.isNotEmpty(),
            categories = viewState.categories,
            obtainEvent = { obtainEvent.invoke(it) },
        )
        GoodsCountView(
            goodsCount = viewState.goodsCount,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 10.dp,
            ),
        )
        // clip comes before background, so only the bottom corners of the bar's fill are rounded,
        // by 16dp. The padding comes last, so the sort and filter controls sit 16dp in from the
        // sides and 6dp in from the top and bottom of that fill.
        SortAndFilterView(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp,
                    )
                )
                .background(color = RenreviaTheme.colors.cardBackgroundColor)
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.dp,
                ),
            currentSort = viewState.currentSort,
            filterCount = viewState.filterCount,
            onSortingTypeClicked = { obtainEvent.invoke(BrandInfoEvent.OnSortClick) },
            onFilterClicked = { obtainEvent.invoke(BrandInfoEvent.OnFilterClick) },
        )
        // With no applied filters the whole chip row is dropped, including its 4dp top and 10dp
        // bottom spacing, so the empty-state block sits closer to the bar.
        if (viewState.appliedFilters.isNotEmpty()) {
            AppliedFilters(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 10.dp
                    )
                    .fillMaxWidth(),
                appliedFilters = viewState.appliedFilters,
                onClear = { obtainEvent.invoke(BrandInfoEvent.OnClearFilters) },
                onDeleteFilter = { obtainEvent.invoke(it) }
            )
        }
        // The children are centered horizontally across the full width, below everything above
        // them in the scroll.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility, and the
            // text below carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.empty_data_icon),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier.height(22.dp)
            )
            // The message is drawn in the theme's error color with the default text style.
            Text(
                text = stringResource(id = 2131953001),
                color = RenreviaTheme.colors.errorColor,
                style = RenreviaTheme.fonts.defaultTextStyle
            )
        }
        // This spacer leaves 32dp of blank space at the end of the scrolled content.
        Spacer(
            modifier = Modifier.height(32.dp)
        )
    }
}
