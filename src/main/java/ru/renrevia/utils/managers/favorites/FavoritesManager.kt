/*
 * Adds and removes favorites for catalog products, cart lines and order items. Each public method
 * finds the item's 1-based position in the caller's list and passes it, with an analytics page, to
 * one of two private helpers. The helpers build an analytics request, call the repository inside a
 * coroutine on the shared scope and report success to the callback. Adding also posts a success
 * snackbar event. A catalog product whose itemsCount is not 1 opens a variant screen instead of
 * sending a request. Adds for catalog and cart items first require authorization.
 */
package ru.renrevia.utils.managers.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.favorites.IFavoriteRepository
import ru.renrevia.domain.global.GlobalDataContext
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.navigation.Route
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

import unnamed.FavoriteListResult
import unnamed.FavoriteResultCallback
import unnamed.OrderItemCallback
import unnamed.ProductListCallback

/**
 * Keeps no list state of its own. The lists passed in are only searched here and then handed to
 * the result callbacks.
 */
class FavoritesManager(
    private val favoritesRepository: IFavoriteRepository
) : IFavoritesManager {
    /**
     * SupervisorJob stops one failed favorites request from cancelling the others on this scope.
     * Because of Dispatchers.Default, every callback below runs on a Default worker thread, not on
     * the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The analytics page is always FAVORITES_LIST here, and no analytics source is sent.
     */
    override fun removeProductFromFavorites(
        productForModification: ArrayList<Any>,
        callBack: (Boolean) -> Unit,
        model: MainProductModel
    ) {
        val place = AnalyticsInfoPages.FAVORITES_LIST
        // 1-based position for analytics, 0 when the product is not in the list
        val index = productForModification.indexOfFirst { it == model && it is MainProductModel }
        // For a list [header, otherProduct, model], indexOfFirst returns 2, so the position is 3.
        // If the model is missing, indexOfFirst returns -1 and the position is 0.
        val currentPosition = index + 1
        // FavoriteListResult is passed where a (Boolean) -> Unit is expected, so it receives the
        // request outcome along with the list, the caller's callback and the model.
        deleteFromFavProductById(
            model.id,
            place,
            currentPosition,
            callBack = FavoriteListResult(productForModification, callBack, model)
        )
    }

    override fun removeProductFromFavoritesOrChooseVariant(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<Any>,
        analyticsSource: String?,
        callBack: (Boolean) -> Unit
    ) {
        val index = productForModification.indexOfFirst { it == model && it is MainProductModel }
        val currentPosition = index + 1
        // Only a product with exactly one item is removed directly. Any other count, including 0,
        // opens the variant screen, and this method never invokes callBack on that path.
        if (model.itemsCount == 1) {
            deleteFromFavProductById(
                model.id,
                place,
                currentPosition,
                analyticsSource,
                FavoriteListResult(productForModification, callBack, model, 1)
            )
        } else {
            // The route carries the same position, id, analytics source and page that the direct
            // request would have used.
            CommonNavigator.navigate(
                Route.ProductFavoriteVariants(
                    currentPosition,
                    model.id,
                    analyticsSource,
                    place
                ),
                false
            )
        }
    }

    override fun addProductToFavoritesOrChooseVariant(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<Any>,
        analyticsSource: String?,
        callBack: (Boolean) -> Unit
    ) {
        // Without authorization no request is made and callBack is not invoked; only the auth
        // dialog event is posted.
        if (GlobalDataContext.checkAuth()) {
            val index = productForModification.indexOfFirst { it == model && it is MainProductModel }
            val currentPosition = index + 1
            if (model.itemsCount == 1) {
                addToFavProductById(
                    model.id,
                    place,
                    currentPosition,
                    analyticsSource,
                    FavoriteListResult(productForModification, callBack, model, 2)
                )
            } else {
                CommonNavigator.navigate(
                    Route.ProductFavoriteVariants(
                        currentPosition,
                        model.id,
                        analyticsSource,
                        place
                    ),
                    false
                )
            }
        } else EventBus.sendEvent(GlobalEvent.ShowFavoritesAuthDialog)
    }

    override fun addCartProductToFavorites(
        model: CartProductModel,
        productForModification: List<Any>,
        callBack: ProductListCallback
    ) {
        val place = AnalyticsInfoPages.CART
        if (GlobalDataContext.checkAuth()) {
            // The +1 is folded into index here, so a cart line missing from the list still yields
            // position 0.
            val index = productForModification.indexOfFirst { it == model && it is CartProductModel } + 1
            addToFavProductById(
                model.id,
                place,
                index,
                callBack = FavoriteResultCallback(productForModification, callBack, model, 6)
            )
        } else EventBus.sendEvent(GlobalEvent.ShowFavoritesAuthDialog)
    }

    /**
     * Removing from the cart needs no authorization check, unlike the add above.
     */
    override fun removeCartProductFromFavorites(
        model: CartProductModel,
        productForModification: List<Any>,
        callBack: ProductListCallback
    ) {
        val place = AnalyticsInfoPages.CART
        val index = productForModification.indexOfFirst { it == model && it is CartProductModel }
        val currentPosition = index + 1
        deleteFromFavProductById(
            model.id,
            place,
            currentPosition,
            callBack = FavoriteResultCallback(productForModification, callBack, model, 4)
        )
    }

    override fun addToFavAndGetModifiedOrderProducts(
        model: OrderItem,
        productForModification: List<Any>,
        callBack: OrderItemCallback
    ) {
        val place = AnalyticsInfoPages.ORDER_INFO
        val index = productForModification.indexOfFirst { it == model && it is OrderItem }
        // This launch only starts addToFavProductById, which launches its own coroutine for the
        // request. The method therefore returns before the request is made.
        scope.launch {
            addToFavProductById(
                model.id,
                place,
                index + 1,
                callBack = FavoriteResultCallback(productForModification, callBack, model, 7)
            )
        }
    }

    override fun removeOrderItemFromFavorites(
        model: OrderItem,
        productForModification: List<Any>,
        callBack: OrderItemCallback
    ) {
        val place = AnalyticsInfoPages.ORDER_INFO
        val index = productForModification.indexOfFirst { it == model && it is OrderItem }
        val currentPosition = index + 1
        deleteFromFavProductById(
            model.id,
            place,
            currentPosition,
            callBack = FavoriteResultCallback(productForModification, callBack, model, 5)
        )
    }

    /**
     * The analytics request is built before the delete call so that the position and page travel
     * with it. callBack receives only result.isSuccess, never the failure cause.
     */
    private fun deleteFromFavProductById(
        productId: String,
        statsPlace: AnalyticsInfoPages,
        position: Int,
        analyticsSource: String? = null,
        callBack: (Boolean) -> Unit
    ) {
        scope.launch {
            val request = AnalyticsInfoFactory.createRequest(
                statsPlace,
                position,
                analyticsSource
            )
            val result = favoritesRepository.deleteFromFavorites(productId, request)
            callBack(result.isSuccess)
        }
    }

    private fun addToFavProductById(
        productId: String,
        statsPlace: AnalyticsInfoPages,
        position: Int,
        analyticsSource: String? = null,
        callBack: (Boolean) -> Unit
    ) {
        scope.launch {
            val request =
                AnalyticsInfoFactory.createRequest(
                    statsPlace,
                    position,
                    analyticsSource
                )
            val result = favoritesRepository.addToFavorites(productId, null, request)
            // The callback runs before the snackbar event. The event is posted only on success and
            // carries the product id.
            callBack(result.isSuccess)
            if (result.isSuccess) {
                EventBus.sendEvent(GlobalEvent.ShowFavoritesSuccessSnackbar(productId))
            }
        }
    }
}
