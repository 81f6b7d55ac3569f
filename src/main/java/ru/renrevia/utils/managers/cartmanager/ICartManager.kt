/*
 * Deprecated cart contract; its annotation points to ICartRepository instead. The first group of
 * calls returns a single Result holding the cart response, or the order response in the case of
 * createOrder. The add and delete calls return flows of ResultOf cart info. Two helpers add a
 * product and return an updated product list.
 */
package ru.renrevia.utils.managers.cartmanager

import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.AddToCartModel
import ru.renrevia.domain.core.models.CartInfoModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.ktor.ResultOf

@Deprecated(
    message = "Use ICartRepository",
)
interface ICartManager {

    suspend fun getCart(): Result<CartResponse>
    suspend fun putCart(model: AddToCartModel): Result<CartResponse>
    suspend fun putCartPromoCode(body: CartPromoCodeRequest): Result<CartResponse>
    suspend fun deleteCartPromoCode(promoCode: String): Result<CartResponse>
    suspend fun putCartUseVitamins(body: CartUseVitaminsRequest): Result<CartResponse>
    suspend fun createOrder(): Result<KtorPutOrderResponse>

    suspend fun addToCart(model: AddToCartModel): Flow<ResultOf<CartInfoModel>>
    suspend fun deleteFromCart(model: AddToCartModel): Flow<ResultOf<CartInfoModel>>
    /**
     * Generic over a source product type T and a result type V. The mapper turns T items into the
     * returned V items, and addParam defaults to an empty string.
     */
    suspend fun <T, V> addToCartAndGetUpdateMainProductList(
        productToAdd: T,
        pageType: AnalyticsInfoPages,
        products: List<T>,
        mapper: (T) -> V,
        addParam: String = ""
    ): List<V>

    /**
     * Works like the generic version but is fixed to ShortProductModel for both input and output,
     * so it takes no mapper.
     */
    suspend fun addToCartAndGetUpdateShortProductList(
        productToAdd: ShortProductModel,
        pageType: AnalyticsInfoPages,
        products: List<ShortProductModel>,
        addParam: String = ""
    ): List<ShortProductModel>

    /**
     * Puts one unit of an ad product creative into the cart.
     */
    suspend fun addProductCreativeToCart(model: ProductCreativeModel): Result<CartResponse>
}
