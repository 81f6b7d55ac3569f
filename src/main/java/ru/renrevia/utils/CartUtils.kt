/*
 * Copies cart state onto product models by matching each product's id against cart item itemId
 * values.
 */
package ru.renrevia.utils

import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * A null cart or a null totalAmount counts as empty, the same as a total of 0.
 */
fun CartResponse?.isCartEmpty() = (this?.totalAmount ?: 0) == 0

fun CartResponse.markCartItemsInList(
    screenData: List<Pair<MainProductModel, MainProductModel?>>
): ArrayList<MainProductModel> {
    val toReturn = ArrayList<MainProductModel>()
    val allProducts = ArrayList<MainProductModel>()

    // Flattens the pairs in order, first then second, skipping null seconds, so the result loses
    // the pairing.
    screenData.forEach {
        allProducts.add(it.first)
        it.second?.let(allProducts::add)
    }

    allProducts.forEach {
        val cartItem = this.items?.find { cartProduct -> cartProduct.itemId == it.id }
        if (cartItem != null) {
            val productAmount = cartItem.amount ?: 0
            val isDeferred = cartItem.deferred ?: false
            val isNotifyAppearance = cartItem.notifyAppearance ?: false

            // Amount 2 with deferred null gives isAvailable true; amount 0, a missing amount or
            // deferred true gives false.
            toReturn.add(
                it.copy(
                    isAvailable = productAmount > 0 && !isDeferred,
                    notifyAppearance = isNotifyAppearance,
                )
            )
        } else {
            toReturn.add(it)
        }
    }

    return toReturn
}

/**
 * A null product list yields an empty list, and a null items list leaves every product unchanged.
 * When several cart items share an itemId, the first one wins.
 */
fun CartResponse.applyCartItemStates(
    products: List<ShortProductModel>?
): List<ShortProductModel> = products?.map { product ->
    val cartItem = this.items?.find { it.itemId == product.id }
    if (cartItem != null) {
        val productAmount = cartItem.amount ?: 0
        val isDeferred = cartItem.deferred ?: false
        val isNotifyAppearance = cartItem.notifyAppearance ?: false
        product.copy(
            isItemsInCart = productAmount > 0 && !isDeferred,
            notifyAppearance = isNotifyAppearance
        )
    } else {
        product
    }
} ?: emptyList()
