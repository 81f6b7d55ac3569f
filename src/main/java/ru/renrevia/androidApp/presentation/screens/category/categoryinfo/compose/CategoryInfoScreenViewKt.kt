/*
 * Renders the category info screen as a one-way loop: view state is collected from a StateFlow and
 * read into a search toolbar container and the category list form, and every user action is
 * wrapped in a CategoryInfoScreenEvent and passed to obtainEvent. Nothing here changes state
 * itself, so any update to the screen has to come back through the flow. The list's scroll
 * position makes a round trip, reported out as ScrollChange events and read back from
 * state.scrollY as the list's starting position.
 */
package ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.presentation.screens.category.categoryinfo.compose.subview.CategoryInfoListForm
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.category.categoryinfo.CategoryInfoViewState
import ru.renrevia.presentation.viewmodels.category.CategoryInfoScreenEvent

/**
 * Takes a flow and a callback instead of the view model, so any StateFlow of CategoryInfoViewState
 * can drive it. Most callbacks forward their arguments unchanged into the matching event;
 * onCatalogVitaminsClick keeps only its second argument, the code, and drops the other two.
 */
@Composable
fun CategoryInfoScreenView(
    viewStateFlow: StateFlow<CategoryInfoViewState>,
    obtainEvent: (CategoryInfoScreenEvent) -> Unit
) {
    // Delegated with by, so each read of a state field inside the lambdas below gets the current
    // value whenever that part recomposes.
    val state by viewStateFlow.collectAsMutableState()

    // The toolbar gets an empty custom content slot and always shows search; back, call-us, search
    // and voice taps become events carrying no data, and the loading indicator follows
    // state.isLoading.
    SearchToolbarScreenContainer(
        onBackClick = { obtainEvent(CategoryInfoScreenEvent.Back) },
        onCallUsClick = { obtainEvent(CategoryInfoScreenEvent.CallUsClick) },
        onSearchClick = { obtainEvent(CategoryInfoScreenEvent.Search) },
        isLoading = state.isLoading,
        toolbarContent = { },
        showSearch = true,
        onVoiceClick = { obtainEvent(CategoryInfoScreenEvent.Voice) },
        content = {
            val listState = rememberLazyListState(
                initialFirstVisibleItemIndex = state.scrollY[0],
                initialFirstVisibleItemScrollOffset = state.scrollY[1],
            )

            LaunchedEffect(key1 = listState.firstVisibleItemIndex, key2 = listState.firstVisibleItemScrollOffset) {
                // The effect restarts whenever the first visible index or its offset changes, so
                // one ScrollChange goes out per distinct position, including the starting one on
                // first composition. The list starts from state.scrollY, with the index at
                // position 0 and the pixel offset at position 1, so scrollY needs at least two
                // entries. Scrolling to item 3 with 40 px hidden sends ScrollChange(3, 40), and if
                // state.scrollY then holds [3, 40], a recreated list opens there.
                // rememberLazyListState reads those values only when first created, so later
                // changes to scrollY do not move a list that already exists.
                obtainEvent(
                    CategoryInfoScreenEvent.ScrollChange(
                        listState.firstVisibleItemIndex,
                        listState.firstVisibleItemScrollOffset,
                    )
                )
            }

            CategoryInfoListForm(
                categoryInfo = state.categoryInfo,
                listState = listState,
                onProductPreClick = { obtainEvent(CategoryInfoScreenEvent.ProductPreClick(it)) },
                geVisibleAddToCart = { obtainEvent(CategoryInfoScreenEvent.GetVisibleAddToCart(it)) },
                onBrandClick = { obtainEvent(CategoryInfoScreenEvent.BrandClick(it)) },
                openChosenProductCity = { obtainEvent(CategoryInfoScreenEvent.OpenChosenProductCity) },
                setProductQuantityInCart = { cardId, productId, quantity ->
                    obtainEvent(
                        CategoryInfoScreenEvent.SetProductQuantityInCart(
                            cardId,
                            productId,
                            quantity
                        )
                    )
                },
                getProductQuantityInCart = { card -> obtainEvent(CategoryInfoScreenEvent.GetProductQuantityInCart(card)) },
                onProductFromFavoriteClick = { favoriteModel ->
                    obtainEvent(
                        CategoryInfoScreenEvent.ProductFromFavoriteClick(
                            favoriteModel
                        )
                    )
                },
                onFavoriteLoginDialogNoClick = { obtainEvent(CategoryInfoScreenEvent.FavoriteLoginDialogNoClick) },
                onFavoriteLoginDialogYesClick = { obtainEvent(CategoryInfoScreenEvent.FavoriteLoginDialogYesClick) },
                onAppPriceAuthBannerClick = { obtainEvent(CategoryInfoScreenEvent.AppPriceAuthBannerClick) },
                onAuthBonusBannerClick = { obtainEvent(CategoryInfoScreenEvent.AuthBonusBannerClick) },
                onBannerClick = { obtainEvent(CategoryInfoScreenEvent.OpenBanner(it)) },
                onBottomToolbarClick = { id, type -> obtainEvent(CategoryInfoScreenEvent.BottomToolbarClick(id, type)) },
                additionalData = state.additionalData,
                onPriceAlertClick = { obtainEvent(CategoryInfoScreenEvent.PriceAlertClick(it)) },
                favoriteLabel = state.favoriteProductsLabel,
                showToastEvent = state.showToastEvent,
                authorizationClick = { obtainEvent(CategoryInfoScreenEvent.AuthorizationClick(it)) },
                showLoginDialog = { obtainEvent(CategoryInfoScreenEvent.ShowLoginDialog) },
                onProductWishListClick = { id, isSelected -> obtainEvent(CategoryInfoScreenEvent.ProductWishListClick(id, isSelected)) },
                onAddWishList = { cityChangedMessage ->
                    obtainEvent(
                        CategoryInfoScreenEvent.AddWishList(
                            cityChangedMessage
                        )
                    )
                },
                onAddToNewWishList = { name, id ->
                    obtainEvent(
                        CategoryInfoScreenEvent.AddToNewWishList(
                            name,
                            id
                        )
                    )
                },
                onUpdateProductQuantityInCartForBrand = { brand, provider, productId, quantity ->
                    obtainEvent(
                        CategoryInfoScreenEvent.UpdateProductQuantityInCartForBrand(
                            brand,
                            provider,
                            productId,
                            quantity
                        )
                    )
                },
                message = state.message,
                onPharmacyEdgarBannerClick = { obtainEvent(CategoryInfoScreenEvent.PharmacyEdgarBannerClick) },
                absoluteOffset = state.absoluteOffset,
                div2Screen = state.div2Screen,
                onCatalogVitaminsClick = { _, code, _ ->
                    obtainEvent(CategoryInfoScreenEvent.CatalogVitaminsClick(code))
                }
            )
        }
    )
}
