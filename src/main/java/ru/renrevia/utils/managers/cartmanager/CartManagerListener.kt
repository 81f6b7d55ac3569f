/*
 * Lets a caller supply the suspend functions that add a product to the cart or delete one from it.
 * Each function returns a flow of results carrying cart info.
 */
package ru.renrevia.utils.managers.cartmanager

import kotlinx.coroutines.flow.Flow
import ru.renrevia.domain.core.models.CartInfoModel
import ru.renrevia.ktor.ResultOf

interface CartManagerListener {
    fun setAddToCartListener(
        addToCart: suspend (productId: String, count: Int) -> Flow<ResultOf<CartInfoModel>>
    )

    fun setDeleteFromCartListener(
        deleteFromCart: suspend (productId: String) -> Flow<ResultOf<CartInfoModel>>
    )
}
