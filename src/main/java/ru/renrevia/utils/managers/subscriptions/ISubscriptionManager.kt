package ru.renrevia.utils.managers.subscriptions

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.cart.CartProductModel

import unnamed.ProductListCallback
import unnamed.VoidCallback

/**
 * Each subscribe call has an unsubscribe counterpart with matching arguments, so callers should
 * pass the same values to both. The callbacks get the list with the product's flag changed.
 */
interface ISubscriptionManager {
    fun unsubscribeAndGetModificationMainProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<MainProductModel>,
        sourceId: String?,
        callBack: (List<MainProductModel>) -> Unit
    )

    fun subscribeAndGetModificationMainProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<MainProductModel>,
        sourceId: String?,
        callBack: (List<MainProductModel>) -> Unit
    )

    fun unsubscribeAndGetModificationShortProducts(
        model: ShortProductModel,
        page: AnalyticsInfoPages,
        productForModification: List<ShortProductModel>,
        sourceId: String?,
        extraId: String?,
        callBack: (List<ShortProductModel>) -> Unit
    )

    fun subscribeAndGetModificationShortProducts(
        model: ShortProductModel,
        page: AnalyticsInfoPages,
        productForModification: List<ShortProductModel>,
        sourceId: String?,
        extraId: String?,
        callBack: (List<ShortProductModel>) -> Unit
    )

    fun subscribeProductById(id: String, callBack: VoidCallback)
    fun unsubscribeProductById(id: String, callBack: VoidCallback)
    fun unsubscribeAndGetModificationCartProducts(model: CartProductModel, productForModification: List<CartProductModel>, callBack: ProductListCallback)
    fun subscribeAndGetModificationCartProducts(model: CartProductModel, productForModification: List<CartProductModel>, callBack: ProductListCallback)

    /** The screen that used the manager is gone: its requests still running are cancelled. */
    fun onDestroy()
}
