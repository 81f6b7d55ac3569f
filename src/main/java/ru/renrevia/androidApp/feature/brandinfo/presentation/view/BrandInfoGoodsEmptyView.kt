/*
 * Lays out the brand screen with a centred image and message where a goods list would be. Above
 * them come the brand header, an optional subcategory strip, the goods count, the sort and filter
 * bar and the applied-filter chips. Everything sits in one vertically scrolling column. Every user
 * action becomes a BrandInfoScreenEvent passed to viewSubmit, and the view keeps no state of its
 * own.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.GoodsCountView
import ru.renrevia.androidApp.ui.components.sortAndFilterView
import ru.renrevia.androidApp.ui.components.appliedfilters.AppliedFilters
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState

@Composable
fun BrandInfoGoodsEmptyView(
    viewState: BrandInfoViewState,
    topMargin: Dp = 0.dp,
    viewSubmit: (BrandInfoScreenEvent) -> Unit
) {
    // padding comes after verticalScroll, so the topMargin gap is part of the scrolled content and
    // moves with it. The background is applied before both and covers the whole viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(top = topMargin)
    ) {
        // The subcategory list is hidden when there are no categories.
        BrandInfoContent(viewState.brandInfo)
        // categories
        BrandSubcategoryView(
            visible = viewState.categories.isNotEmpty(),
            list = viewState.categories,
            onItemClick = {
                viewSubmit(BrandInfoScreenEvent.OnCategoryClick(it))
            }
        )
        // The count is taken as-is from viewState.goodsCount and is indented 16 dp, the same as
        // the bar below it.
        GoodsCountView(
            count = viewState.goodsCount,
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp)
        )
        // clip comes before background, so the bar's fill gets the 16 dp rounded bottom corners.
        // filterCount is passed through as count. The sort and filter taps only send
        // OpenSortDialog or OpenFilterDialog; opening the dialogs is left to whoever handles the
        // event.
        sortAndFilterView(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                .background(RenreviaTheme.colors.background)
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.dp
                ),
            type = viewState.currentSort,
            count = viewState.filterCount,
            onSortClick = {
                viewSubmit(BrandInfoScreenEvent.OpenSortDialog)
            },
            onFilterClick = {
                viewSubmit(BrandInfoScreenEvent.OpenFilterDialog)
            }
        )
        // With no applied filters the chip row is left out entirely, so its 4 + 10 = 14 dp of
        // vertical padding is not reserved either.
        if (viewState.appliedFilters.isNotEmpty()) {
            // onClear drops every filter through ClearFiltersClick, while tapping a single chip
            // sends OnAppliedFilterClick carrying that filter.
            AppliedFilters(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                list = viewState.appliedFilters,
                onClear = {
                    viewSubmit(BrandInfoScreenEvent.ClearFiltersClick)
                },
                onClick = { removedFilter ->
                    viewSubmit(BrandInfoScreenEvent.OnAppliedFilterClick(removedFilter))
                }
            )
        }
        // The image, a 22 dp gap and the text are centred horizontally. The image has no content
        // description, so screen readers pass over it and read only the text.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content =
            {
                Image(
                    painter = painterResource(2131231312),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(22.dp))
                Text(
                    text = stringResource(2131887452),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.body)
            }
        )
        // Leaves a 32 dp gap after the message at the end of the scrolled content.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
