/*
 * Renders the loaded category info screen from a CategoryInfoViewState and turns every user action
 * into a CategoryInfoMVIStore.Intent handed to obtainEvent, so it keeps no state of its own
 * besides the scroll position. Sections are stacked top to bottom in a fixed order: banner,
 * category title, subcategories, brands, needs, then up to three ranked goods lists. The banner
 * and the goods lists are left out when their lists are empty, while the title and the three list
 * composables between them are always called.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.subview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Banner
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.category.categoryinfo.CategoryInfoMVIStore
import ru.renrevia.domain.category.categoryinfo.CategoryInfoViewState

/**
 * Each callback only wraps its argument in an intent and forwards it; nothing is handled here, so
 * what a tap does is decided by the store.
 */
@Composable
fun CategoryInfoView(
    modifier: Modifier,
    viewState: CategoryInfoViewState,
    topPadding: Dp = 0.dp,
    obtainEvent: (CategoryInfoMVIStore.Intent) -> Unit
) {
    // modifier.then puts the caller's modifier outermost, and the top padding comes after
    // verticalScroll, so it belongs to the scrolled content and moves with it.
    Column(
        modifier.then(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = topPadding)
        ),
        Arrangement.Top,
        Alignment.Start
    ) {
        // With an empty banner list the whole block is skipped, its 14dp top gap goes with it, and
        // the title becomes the first item.
        if (viewState.banners.isNotEmpty()) {
            Banner(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                viewState.banners
            )
        }

        // The title is drawn even when categoryName is empty, keeping 16dp at the sides, 14dp
        // above and 2dp below.
        Text(
            text = viewState.categoryName,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 14.dp, bottom = 2.dp),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )

        // The subcategory, brand and need lists are called whatever their size; each tap becomes
        // the matching intent carrying the tapped value.
        SubcategoriesList(
            subcategories = viewState.subcategoryList,
            onClick = { value ->
                obtainEvent(
                    CategoryInfoMVIStore.Intent.OnTapCategory(
                        value = value
                    )
                )
            }
        )

        // Brand taps send OnTapBrand with the brand object passed on as it is.
        BrandHorizontalList(
            brandList = viewState.brandList,
            onBrandClick = { brand ->
                obtainEvent(
                    CategoryInfoMVIStore.Intent.OnTapBrand(brand)
                )
            }
        )

        // Only the need's vmDeepLink goes into OnTapNeed; the rest of the need object is not
        // passed on.
        SubcategoryNeedsList(
            subcategoryNeedsList = viewState.subcategoriesNeeds,
            onClick = { renreviaNeed ->
                obtainEvent(
                    CategoryInfoMVIStore.Intent.OnTapNeed(
                        link = renreviaNeed.vmDeepLink
                    )
                )
            }
        )

        // The three goods lists share one callback set and differ only in their items and title
        // string; cart, favorite, info, link and alternate taps pass their argument on unchanged,
        // while onTapCart passes only id.vm.
        if (viewState.reviewMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier
                    .padding(top = 24.dp),
                items = viewState.reviewMonthlyRatingGoods,
                title = stringResource(R.string.category_results_reviews),
                isNutritionalSupplement = false,
                showCursorToNN = null,
                onCartUpdate = { cartItem ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.CartUpdate(cartItem)
                    )
                },
                onRemoveFromCart = { cartItem ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.RemoveFromCart(cartItem)
                    )
                },
                onGLTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTypedLinkTap(it)
                    )
                },
                onInfoTap = { info ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnInfoTap(info)
                    )
                },
                onFavoriteTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.AddOrRemoveFavorite(it)
                    )
                },
                onShowAllTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapShowAll
                    )
                },
                onAlternateTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapAlternate(it)
                    )
                },
                onTapCart = { id ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapCart(id.vm)
                    )
                }
            )
        }

        // Same wiring as the list above, built from buyMonthlyRatingGoods under the
        // category_results_sales title; OnTapShowAll takes no argument, so the intent is the same
        // whichever list's show-all was tapped.
        if (viewState.buyMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier
                    .padding(top = 24.dp),
                items = viewState.buyMonthlyRatingGoods,
                title = stringResource(R.string.category_results_sales),
                isNutritionalSupplement = false,
                showCursorToNN = null,
                onCartUpdate = { cartItem ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.CartUpdate(cartItem)
                    )
                },
                onRemoveFromCart = { cartItem ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.RemoveFromCart(cartItem)
                    )
                },
                onGLTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTypedLinkTap(it)
                    )
                },
                onInfoTap = { info ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnInfoTap(info)
                    )
                },
                onFavoriteTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.AddOrRemoveFavorite(it)
                    )
                },
                onShowAllTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapShowAll
                    )
                },
                onAlternateTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapAlternate(it)
                    )
                },
                onTapCart = { id ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapCart(id.vm)
                    )
                }
            )
        }

        // Last ranked list, built from viewMonthlyRatingGoods under category_results_views; since
        // every list adds its own 24dp top gap, hiding one leaves no empty space in its place.
        if (viewState.viewMonthlyRatingGoods.isNotEmpty()) {
            HorizontalGoodsList(
                modifier = Modifier
                    .padding(top = 24.dp),
                items = viewState.viewMonthlyRatingGoods,
                title = stringResource(R.string.category_results_views),
                isNutritionalSupplement = false,
                showCursorToNN = null,
                onCartUpdate = { cartItem ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.CartUpdate(cartItem)
                    )
                },
                onRemoveFromCart = { cartItem ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.RemoveFromCart(cartItem)
                    )
                },
                onGLTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTypedLinkTap(it)
                    )
                },
                onInfoTap = { info ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnInfoTap(info)
                    )
                },
                onFavoriteTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.AddOrRemoveFavorite(it)
                    )
                },
                onShowAllTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapShowAll
                    )
                },
                onAlternateTap = {
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapAlternate(it)
                    )
                },
                onTapCart = { id ->
                    obtainEvent(
                        CategoryInfoMVIStore.Intent.OnTapCart(id.vm)
                    )
                }
            )
        }

        // The 28dp spacer is the last child inside the scroll, so it adds space below whichever
        // section ends up last, even when all three goods lists are hidden.
        Spacer(Modifier.size(28.dp))
    }
}
