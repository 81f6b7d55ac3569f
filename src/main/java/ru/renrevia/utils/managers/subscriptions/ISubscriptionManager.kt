package ru.renrevia.utils.managers.subscriptions

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.cart.CartProductModel

import unnamed.ProductListCallback
import unnamed.VoidCallback

/**
 * Each subscribe call has an unsubscribe counterpart with matching arguments, so callers should
 * pass the same values to both.
 */
interface ISubscriptionManager {
    fun subscribeToCart(product: CartProductModel, pages: List<AnalyticsInfoPages.ProductListItem>, callback: ProductListCallback)
    fun unsubscribeFromCart(product: CartProductModel, pages: List<AnalyticsInfoPages.ProductListItem>, callback: ProductListCallback)
    fun subscribeToStatus(subscriptionName: String, function: VoidCallback)
    fun unsubscribeFromStatus(subscriptionName: String, function: VoidCallback)
    fun unsubscribeFromProduct(
        product: MainProductModel,
        pages: AnalyticsInfoPages,
        shops: ArrayList<*>,
        dateFilter: String,
        unsubscriber: Function1<*, *>,
    )

    fun subscribeToProduct(
        product: MainProductModel,
        pages: AnalyticsInfoPages,
        shops: ArrayList<*>,
        dateFilter: String,
        emmiter: Function1<*, *>,
    )

    fun unsubscribeFromShortProduct(
        product: ShortProductModel,
        pages: AnalyticsInfoPages,
        shops: List<*>,
        subscriptionName: String,
        dateFilter: String,
        unsubscriber: Function1<*, *>,
    )

    /**
     * Unlike the unsubscribe counterpart, subscriptionName and dateFilter may be null and default
     * to null, so callers can omit them.
     */
    fun subscribeToShortProduct(
        product: ShortProductModel,
        pages: AnalyticsInfoPages,
        shops: List<*>,
        subscriptionName: String? = null,
        dateFilter: String? = null,
        emmiter: Function1<*, *>,
    )
}
