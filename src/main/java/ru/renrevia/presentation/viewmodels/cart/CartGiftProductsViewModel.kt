/*
 * Loads the gift products offered in the cart, shows them two per row, and lets the user add one
 * as a gift or decline. The route arguments are read once from the saved state: the min-price
 * flag, order total, product count and whether order confirmation follows. The load and both exit
 * paths reuse them. On creation, the products returned by clearGifts are mapped into
 * CartGiftProduct models, sorted and paired for the view state; on failure the pairs become null.
 * Card clicks and gift choices both flatten the pairs back into one list to derive a 1-based
 * position, which goes to the product card route or to addGift.
 */
package ru.renrevia.presentation.viewmodels.cart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.converter.mapProductName
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.IGiftRepository
import ru.renrevia.domain.cart.gift.CartGiftProduct
import ru.renrevia.domain.cart.gift.CartGiftProductsScreenAction
import ru.renrevia.domain.cart.gift.CartGiftProductsScreenEvent
import ru.renrevia.domain.cart.gift.CartGiftProductsViewState
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import unnamed.ProductSortComparator

class CartGiftProductsViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<CartGiftProductsViewState, CartGiftProductsScreenAction, CartGiftProductsScreenEvent>(
        initialState = CartGiftProductsViewState()
    ) {

    /**
     * Resolved from the global DI container when the view model is built, not passed in through
     * the constructor.
     */
    private val giftRepository: IGiftRepository = Inject.directDI.instance()

    /**
     * Decoded once from the navigation arguments; its flags decide the no-need button's visibility
     * and where declining or a successful add navigates.
     */
    private val productsGift = savedStateHandle.toRoute<Route.ProductsGift>()


    init {
        viewModelScope.launch {
            giftRepository.clearGifts()
                .onSuccess { products ->
                    val productsMapNewModel = products.map {
                        CartGiftProduct(
                            productId = it.uniqueItemInfo?.let { info -> info.id.orEmpty() } ?: it.id.orEmpty(),
                            photo = it.photo.mapProductName(),
                            productName = it.name.orEmpty(),
                            price = it.priceText.orEmpty(),
                            sum = it.price ?: 0.0,
                            oldSum = it.oldPrice ?: 0.0,
                            reviewCount = it.uniqueItemInfo?.goodNaming?.reviewCount,
                            rating = it.uniqueItemInfo?.goodNaming?.rating,
                            sales = it.uniqueItemInfo?.goodNaming?.sales ?: it.uniqueItemInfo?.goodNaming?.salesDefault,
                        )
                    }.sortedWith(ProductSortComparator(selectedOption = 3))

                    // The first product's oldPrice, truncated toward zero, becomes the gift price:
                    // 149.9 gives 149; an empty list or a null oldPrice gives 0.
                    val giftPrice = products.map { it.oldPrice ?: 0.0 }.firstOrNull()?.toInt() ?: 0

                    setState {
                        // chunked(2) pairs neighbours, so five products give three pairs whose
                        // last second is null; the no-need button shows only when the minimum
                        // price is reached and at least one gift exists.
                        copy(
                            productPairs = productsMapNewModel.chunked(2) { it[0] to it.getOrNull(1) },
                            isNoNeedButtonVisible = productsGift.isMinPriceReached && productsMapNewModel.isNotEmpty(),
                            isMinPriceReached = productsGift.isMinPriceReached,
                            totalOrderSum = productsGift.totalOrderSum,
                            productCount = productsGift.productCount,
                            giftPrice = giftPrice
                        )
                    }


                }.onFailure {
                    setState {
                        // Failure sets the pairs to null, while a successful empty result yields
                        // an empty list, so the two cases stay distinguishable.
                        copy(productPairs = null)
                    }
                }
        }

    }

    fun onViewEvent(viewEvent: CartGiftProductsScreenEvent) {
        when (viewEvent) {
            CartGiftProductsScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            CartGiftProductsScreenEvent.NoNeedButtonClick -> {
                // Declining goes to order confirmation with a rebuilt back stack when the route
                // requires it, otherwise it just returns to the previous screen.
                if (productsGift.isConfirmOrderNeeded) {
                    CommonNavigator.navigate(Route.ConfirmOrder, isRecreateBackStack = true)
                } else {
                    CommonNavigator.navigateBack()
                }
            }

            is CartGiftProductsScreenEvent.OnProductCardClick -> {
                val clickedProduct = viewEvent.model

                val list = viewState.value.productPairs.orEmpty()
                    .flatMap { listOfNotNull(it.first, it.second) }

                // Position is 1-based in the flattened left-to-right order: the second card of the
                // first pair is 2, and a product not found with == gives 0.
                val position = list.withIndex().find { it.value == clickedProduct }?.index?.plus(1) ?: 0


                CommonNavigator.navigate(
                    Route.ProductCard(
                        id = clickedProduct.productId,
                        categoryNumber = AnalyticsInfoPages.CART_GIFT,
                        productPosition = position,
                        ),
                    isRecreateBackStack = false
                )

            }

            is CartGiftProductsScreenEvent.OnChooseButtonClick -> {
                val clickedProduct = viewEvent.model
                viewModelScope.launch {
                    // Loading is switched on before the call and switched off again only on
                    // failure, because success navigates away from this screen.
                    setState {
                        copy(isAddGiftLoading = true)
                    }
                    val list = viewState.value.productPairs.orEmpty()
                        .flatMap { listOfNotNull(it.first, it.second) }

                    val index =
                        list.withIndex().find { it.value == clickedProduct }?.index?.plus(1) ?: 0
                    val categoryId = AnalyticsInfoPages.CATEGORY
                    giftRepository.addGift(
                        productId = clickedProduct.productId,
                        index = index
                    ).onSuccess {
                        //подарок выбран: переходим к подтверждению заказа или возвращаемся назад
                        EventBus.sendEvent(GlobalEvent.GiftSelected)
                        if (productsGift.isConfirmOrderNeeded) {
                            CommonNavigator.navigate(Route.ConfirmOrder, isRecreateBackStack = true)
                        } else {
                            CommonNavigator.navigateBack()
                        }

                    }.onFailure {
                        // Loading is reset for any failure; a dialog is shown only when the
                        // failure converts to a response error.
                        setState {
                            copy(isAddGiftLoading = false)
                        }
                        it.toResponseError()?.let { error ->
                            EventBus.sendEvent(
                                GlobalEvent.ShowErrorDialog(
                                    message = error.error?.errorMessage.orEmpty()
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
