/*
 * Declares the favorites operations that screens call, with one add and one remove for each item
 * kind: catalog product, cart product and order item. Catalog adds and removes may send the user
 * to a variant choice instead. Each call takes the item, the list it sits in (used for its
 * position) and a callback for the outcome.
 */
package ru.renrevia.utils.managers.favorites

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem

import unnamed.OrderItemCallback
import unnamed.ProductListCallback

interface IFavoritesManager {

    fun removeProductFromFavorites(
        productForModification: ArrayList<Any>,
        callBack: (Boolean) -> Unit,
        model: MainProductModel
    )

    /**
     * place and analyticsSource go either into the analytics request or into the variant route.
     */
    fun addProductToFavoritesOrChooseVariant(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<Any>,
        analyticsSource: String?,
        callBack: (Boolean) -> Unit
    )

    fun removeProductFromFavoritesOrChooseVariant(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<Any>,
        analyticsSource: String?,
        callBack: (Boolean) -> Unit
    )

    fun addCartProductToFavorites(
        model: CartProductModel,
        productForModification: List<Any>,
        callBack: ProductListCallback
    )

    fun removeCartProductFromFavorites(
        model: CartProductModel,
        productForModification: List<Any>,
        callBack: ProductListCallback
    )

    fun addToFavAndGetModifiedOrderProducts(
        model: OrderItem,
        productForModification: List<Any>,
        callBack: OrderItemCallback
    )

    fun removeOrderItemFromFavorites(
        model: OrderItem,
        productForModification: List<Any>,
        callBack: OrderItemCallback
    )
}
