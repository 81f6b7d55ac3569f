/*
 * Lays out the renrevia screen as a two-column lazy grid built from one RenreviaViewState, and
 * sends every user action back through obtainEvent as a RenreviaEvent. A popular-categories label
 * and list appear whenever globalCategories is non-empty, whatever the load state. Below them,
 * dataStatus picks one branch: placeholder rows while in progress, a single message on timeout, or
 * the full content when OK. In the OK branch, regions always come first. Minishop banners, ad
 * banners, specs, stocks and reviews follow, each added only when its data is non-empty. Most
 * items span both columns; only minishop banners take one column each.
 */
package ru.renrevia.androidApp.presentation.screens.renrevia.compose.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableUtils
import ru.renrevia.domain.renrevia.RenreviaViewState

@Composable
internal fun RenreviaView(
    viewState: RenreviaViewState,
    isRefreshing: Boolean,
    topPadding: Dp = 0.dp,
    obtainEvent: (RenreviaEvent) -> Unit
) {
    // Read once here so the item lambdas below can resolve string resources.
    val context = LocalContext.current

    // The top inset is the caller's topPadding, which defaults to 0dp, and 22dp is added after the
    // last item.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = topPadding,
            bottom = 22.dp,
        )
    ) {
        // Every section below is added inside this addPaddings block, which receives 16dp start
        // and end values and two-column spans for its padding items.
        addPaddings(
            padding = lazyPaddingValues(start = 16.dp, end = 16.dp),
            firstLeft = LazyPaddingItem(span = GridItemSpan(2)),
            lastRight = LazyPaddingItem(span = GridItemSpan(2)),
            between = LazyPaddingItem(span = GridItemSpan(2)),
        ) {
            // This check does not depend on dataStatus, so categories stay visible while loading
            // and after a timeout.
            if (!viewState.globalCategories.isNullOrEmpty()) {
                item(span = { GridItemSpan(2) }) {
                    ClickableLabel(
                        text = context.resources.getString(SharedRes.strings.popular_categories),
                        onClick = { obtainEvent(RenreviaEvent.AllCategoriesClicked) }
                    )
                }
                paddingItem()
                item(span = { GridItemSpan(2) }) {
                    // The non-null assertion relies on the isNullOrEmpty check above.
                    GlobalCategoriesView(
                        globalCategoryModels = viewState.globalCategories!!,
                        obtainEvent = obtainEvent
                    )
                }
                // Outside the OK state, no paddingItem follows the categories, so the placeholder
                // rows or the timeout message come straight after them.
                if (viewState.dataStatus == DataStatus.OK) {
                    paddingItem()
                }
            }

            // A dataStatus other than Progress, Timeout or OK adds nothing after the categories.
            if (viewState.dataStatus == DataStatus.Progress) {
                // Adds minimumPlaceholderCount full-width BlankItems, each keyed by its index.
                items(minimumPlaceholderCount, key = { it }, span = { GridItemSpan(2) }) {
                    BlankItem()
                }
            } else if (viewState.dataStatus == DataStatus.Timeout) {
                item(span = { GridItemSpan(2) }) {
                    BlankItem(text = context.resources.getString(SharedRes.strings.no_connection_timeout_error))
                }
            } else if (viewState.dataStatus == DataStatus.OK) {
                regionsView(
                    viewState = viewState,
                    obtainEvent = obtainEvent,
                )

                val minishopBanners = viewState.minishopBanners
                if (!minishopBanners.isNullOrEmpty()) {
                    // Keys come from the index, not the model, so equal models still get distinct
                    // keys. Each banner gets 16dp on its outer edge and 4dp on its inner edge,
                    // which leaves neighbours 8dp apart. For example, index 2 is even, so it gets
                    // start 16dp and end 4dp.
                    itemsIndexed(
                        items = minishopBanners,
                        key = { index, _ -> "minishop_banner_$index" },
                        span = { _, _ -> GridItemSpan(1) },
                    ) { index, model ->
                        // Odd items sit in the right column, even items in the left one
                        MinishopBannerView(
                            modifier = Modifier
                                .padding(
                                    start = if (index % 2 != 0) 4.dp else 16.dp,
                                    top = 6.dp,
                                    end = if (index % 2 != 0) 16.dp else 4.dp,
                                )
                                .aspectRatio(1f),
                            baseBannerModel = model
                        )
                    }
                }

                // When any of the three banner lists has data, the banners come first and specs
                // come before stocks. Otherwise stocks come before specs. In both orders each
                // section still needs its own non-empty check.
                if (
                    !viewState.anal51banners.isNullOrEmpty() ||
                    !viewState.premiumPromoBanners.isNullOrEmpty() ||
                    !viewState.promoBanners.isNullOrEmpty()
                ) {
                    bannersView(
                        banners = viewState.getBanners(),
                        obtainEvent = obtainEvent,
                        viewType = CouponViewType.AD
                    )
                    if (!viewState.bannersSpecs.isNullOrEmpty()) {
                        bannersSpecsView(
                            bannerSpecsViewData = viewState.bannersSpecs,
                            obtainEvent = obtainEvent
                        )
                    }
                    if (!viewState.stocks.isNullOrEmpty()) {
                        // lastStockIsLast is the negation of hasVisibleContent(viewState), worked
                        // out while the grid content is built.
                        stocksView(
                            stocks = viewState.stocks,
                            lastUsedGeoPoint = viewState.lastUsedGeoPoint,
                            obtainEvent = obtainEvent,
                            lastStockIsLast = !hasVisibleContent(viewState)
                        )
                    }
                } else {
                    if (!viewState.stocks.isNullOrEmpty()) {
                        stocksView(
                            stocks = viewState.stocks,
                            lastUsedGeoPoint = viewState.lastUsedGeoPoint,
                            obtainEvent = obtainEvent,
                            lastStockIsLast = !hasVisibleContent(viewState)
                        )
                    }
                    if (!viewState.bannersSpecs.isNullOrEmpty()) {
                        bannersSpecsView(
                            bannerSpecsViewData = viewState.bannersSpecs,
                            obtainEvent = obtainEvent
                        )
                    }
                }

                val reviewsData = viewState.reviews
                if (!reviewsData.isNullOrEmpty()) {
                    // The filter button and its paddingItem appear only when reviewsIsFiltered is
                    // set and there are reviews to show.
                    if (viewState.reviewsIsFiltered) {
                        item(span = { GridItemSpan(2) }) {
                            FilterReviewButton(
                                onClick = {
                                    obtainEvent(RenreviaEvent.FilterReviews)
                                }
                            )
                        }
                        paddingItem()
                    }
                    reviewsView(
                        reviewsData = reviewsData,
                        obtainEvent = obtainEvent
                    )

                    // A null reviewsSize makes let return null, which does not equal true, so the
                    // button stays hidden. A size of 3 also hides it, and 4 shows it.
                    if (viewState.reviewsSize?.let { it > 3 } == true) {
                        paddingItem()
                        allReviewsButtonView(
                            reviewsSize = viewState.reviewsSize,
                            onClick = { obtainEvent(RenreviaEvent.AllReviewsClicked) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a single line that ends in an ellipsis when the text is too long. It fills the row width,
 * adds 8dp on top and 16dp on each side, and then clickableUtils attaches onClick.
 */
@Composable
private fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .clickableUtils { onClick() },
        color = RenreviaTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.titleMedium
    )
}
