/*
 * Wraps ICartRepository for cart reads and updates, converting request bodies from the data.core
 * model package to the feature.core one and converting the order answer back. After getCart,
 * putCart and addToCart, the returned cart's totalAmount is broadcast over EventBus as a cart
 * indicator flag. addToCart is the central path: it builds one update request from an
 * AddToCartModel and emits at most one result. deleteFromCart, addProductCreativeToCart (through
 * putCart) and both list helpers reuse that request building. The list helpers then refresh each
 * product's in-cart flags from the returned cart.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.data.core.model.cart.body.CartUpdateRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.data.fcm.model.AnalyticsConst
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest as LiveAnalyticInfoRequest
import ru.renrevia.feature.core.data.model.CartPromoCodeRequest as LiveCartPromoCodeRequest
import ru.renrevia.feature.core.data.model.CartUpdateItem as LiveCartUpdateItem
import ru.renrevia.feature.core.data.model.CartUseVitaminsRequest as LiveCartUseVitaminsRequest
import ru.renrevia.feature.core.data.model.KtorCartUpdateBody
import ru.renrevia.feature.core.data.model.KtorPutOrderResponse as LiveKtorPutOrderResponse
import ru.renrevia.feature.core.data.model.PriceAndRestType as LivePriceAndRestType
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.feature.core.data.datasource.Consts
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.AddToCartModel
import ru.renrevia.domain.core.models.CartInfoModel
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductAnalytic
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.processError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.cartmanager.ICartManager

@Deprecated("Use ICartRepository")
class CartManager(
    private val cartRepository: ICartRepository,
) : ICartManager {

    /**
     * Serves both as the fallback amount when the answer lacks the product and as the amount
     * deleteFromCart sends. Nothing shown assigns it, so it stays 0.
     */
    private var DEFAULT_AMOUNT_PRODUCT = 0

    override suspend fun getCart(): Result<CartResponse> {
        // A null pageType sends no page for analytics on a plain fetch.
        val res = cartRepository.getCart(LiveAnalyticInfoRequest(pageType = null))
        updateIndicator(res)
        return res
    }

    override suspend fun addToCart(model: AddToCartModel): Flow<ResultOf<CartInfoModel>> {
        return flow {
            val body = createCartUpdateRequest(model)
            val res = cartRepository.putCart(body.toLiveBody())
            updateIndicator(res)
            if (res.isSuccess) {
                val info = res.getOrNull()
                info ?: return@flow
                // The emitted amount comes from the first cart item whose itemId equals productId.
                // If the answer has items 7→3 and 9→1, then productId 9 gives 1. A product missing
                // from the answer, as after a deletion, gives 0.
                emit(
                    ResultOf.Success(
                        CartInfoModel(
                            info.items?.filter { it.itemId == model.productId }?.getOrNull(0)?.amount
                                ?: DEFAULT_AMOUNT_PRODUCT,
                            info, model.productId
                        )
                    )
                )
            }
            // On failure, the error dialog and the Failure are sent only when processError returns
            // non-null. Otherwise the flow completes empty, and the list helpers' else branches
            // handle that.
            res.exceptionOrNull()?.let { error ->
                processError(error)?.let {
                    EventBus.sendEvent(GlobalEvent.ShowErrorDialog(message = it.alertError?.message.orEmpty()))
                    emit(ResultOf.Failure(error = it.alertError?.message.orEmpty()))
                }
            }
        }
    }


    private fun createCartUpdateRequest(model: AddToCartModel): CartUpdateRequest {
        // A non-empty listItems is sent unchanged, and productId and amount are then not used for
        // items. Only an empty list falls back to the single item built from the model.
        val items = model.listItems.ifEmpty {
            listOf(CartUpdateItem(model.productId, model.amount, type = model.type, typeKey = model.typeKey))
        }
        // Analytics info is attached only when amount is exactly 1. Amount 2, or 0 for a deletion,
        // sends null.
        val analyticsInfo = if (model.amount == 1) {
            AnalyticsInfoFactory.createAnalyticsInfo(
                page = model.page,
                index = model.index,
                pageIdentifier = model.pageTypeAddParam,
                indexType = model.indexType
            )
        } else null
        return CartUpdateRequest(
            items = items,
            analyticsInfo = analyticsInfo
        )
    }


    override suspend fun deleteFromCart(model: AddToCartModel): Flow<ResultOf<CartInfoModel>> {
        // Deletion is an update to amount 0. If listItems is non-empty, those items are sent as
        // they are, because the amount only feeds the single-item fallback.
        return addToCart(model.copy(amount = DEFAULT_AMOUNT_PRODUCT))
    }

    override suspend fun createOrder(): Result<KtorPutOrderResponse> {
        // mapCatching turns an exception thrown during the conversion into a failed Result instead
        // of a crash.
        return cartRepository.createOrder().mapCatching { it.toG2() }
    }

    /**
     * Builds the same request as addToCart and updates the indicator, but returns the raw Result
     * with no error dialog and no flow.
     */
    override suspend fun putCart(model: AddToCartModel): Result<CartResponse> {
        val body = createCartUpdateRequest(model)
        val res = cartRepository.putCart(body.toLiveBody())
        updateIndicator(res)
        return res
    }

    /**
     * Unlike getCart and putCart, the promo code, vitamins and delete calls do not update the cart
     * indicator.
     */
    override suspend fun putCartPromoCode(body: CartPromoCodeRequest): Result<CartResponse> {
        return cartRepository.putCartPromoCode(body.toLive())
    }

    override suspend fun putCartUseVitamins(body: CartUseVitaminsRequest): Result<CartResponse> {
        return cartRepository.putCartUseVitamins(body.toLive())
    }

    override suspend fun deleteCartPromoCode(promoCode: String): Result<CartResponse> {
        return cartRepository.deleteCartPromoCode(promoCode)
    }

    /**
     * Acts only on a success with a non-null totalAmount. For example, totalAmount 3 shows the
     * indicator and 0 hides it.
     */
    private fun updateIndicator(res: Result<CartResponse>) {
        if (res.isSuccess) {
            res.getOrNull()?.totalAmount?.let {
                EventBus.sendEvent(GlobalEvent.ChangeCartIndicator(it > 0))
            }
        }
    }

    override suspend fun <T, V> addToCartAndGetUpdateMainProductList(
        productToAdd: T,
        pageType: AnalyticsInfoPages,
        products: List<T>,
        mapper: (T) -> V,
        addParam: String
    ): List<V> {
        // 1-based position of the product in the list, 0 when it is not there
        val productIndex = products.withIndex().find { it.value is MainProductModel && it.value == productToAdd }?.index?.plus(1) ?: 0
        // A product that is not a MainProductModel is mapped unchanged, with no request and no
        // analytics sent.
        val productToAdd = productToAdd as? MainProductModel ?: return products.map { mapper(it) }
        // Analytics are reported before the request, so they go out even when the add fails.
        sendCartAnalytics(productToAdd)
        val addItemModel = AddToCartModel(
            productId = productToAdd.id,
            page = pageType,
            index = productIndex,
            amount = 1,
            tradeName = productToAdd.name,
            price = productToAdd.price,
            deltaAmount = 1.0f,
            pageTypeAddParam = addParam,
            indexType = productToAdd.indexType
        )
        // addToCart emits at most once, so singleOrNull yields that value, or null when nothing
        // was emitted, which falls into else. A Success without a cartResponse yields an empty
        // list rather than the input.
        return when (val result = addToCart(addItemModel).singleOrNull()) {
            is ResultOf.Success -> {
                val updateProducts = result.value?.cartResponse?.let { cart ->
                    transformWithCurrentCartState(cart, products)
                }
                (updateProducts ?: emptyList()).map { mapper(it) }
            }

            is ResultOf.Failure -> {
                products.map { mapper(it) }
            }

            else -> {
                products.map { mapper(it) }
            }
        }
    }

    override suspend fun addToCartAndGetUpdateShortProductList(
        productToAdd: ShortProductModel,
        pageType: AnalyticsInfoPages,
        products: List<ShortProductModel>,
        addParam: String
    ): List<ShortProductModel> {
        // Uses the same equality-based, 1-based position as the main-product variant, with 0 when
        // the product is absent.
        val productIndex = products.withIndex()
            .find { it.value is ShortProductModel && it.value == productToAdd }?.index?.plus(1) ?: 0
        // Unlike the main-product variant, no click analytics are reported here before the
        // request.
        val addItemModel = AddToCartModel(
            productId = productToAdd.id,
            page = pageType,
            index = productIndex,
            amount = 1,
            tradeName = productToAdd.name,
            price = productToAdd.price,
            deltaAmount = 1.0f,
            pageTypeAddParam = addParam,
            indexType = productToAdd.indexType
        )
        return when (val result = addToCart(addItemModel).singleOrNull()) {
            is ResultOf.Success -> {
                val updateProducts = result.value?.cartResponse?.let { cart ->
                    transformShortProductWithCurrentCartState(cart, products)
                }
                // As in the main-product variant, a Success without a cartResponse returns an
                // empty list.
                updateProducts ?: emptyList()
            }

            is ResultOf.Failure -> {
                products
            }

            else -> {
                products
            }
        }
    }

    private fun <T> transformWithCurrentCartState(
        cart: CartResponse,
        products: List<T>
    ): List<T> = products.mapNotNull {
        // The return leaves transformWithCurrentCartState itself, because mapNotNull is inline.
        // One non-MainProductModel element therefore makes the whole input list come back
        // unchanged.
        val product = it as? MainProductModel ?: return products
        // The first cart item with the same id decides the flags. Products absent from the cart
        // keep their current flags.
        val cartItem = cart.items?.firstOrNull { elem -> elem.itemId == product.id }
        try {
            if (cartItem == null) {
                product
            } else {
                // isItemsInCart needs amount > 0 and not deferred. For example, amount 2 with
                // deferred true gives false, and a null amount counts as 0. A null
                // notifyAppearance becomes false.
                product.copy(
                    isItemsInCart = (cartItem.amount ?: 0) > 0 && !(cartItem.deferred ?: false),
                    notifyAppearance = cartItem.notifyAppearance ?: false
                )
            }.let { product -> product as T }
        } catch (e: Exception) {
            // An exception while copying drops that product from the result instead of failing the
            // whole list.
            null
        }
    }

    private fun transformShortProductWithCurrentCartState(
        cart: CartResponse,
        products: List<ShortProductModel>
    ): List<ShortProductModel> = products.map {
        // Uses the same matching and flag rule as the main-product transform, but keeps every
        // element and never shortens the list.
        val cartItem = cart.items?.firstOrNull { elem -> elem.itemId == it.id }
        cartItem?.let { cartItem ->
            it.copy(
                isItemsInCart = (cartItem.amount ?: 0) > 0 && !(cartItem.deferred ?: false),
                notifyAppearance = cartItem.notifyAppearance ?: false
            )
        } ?: it
    }

    private fun sendCartAnalytics(productModel: MainProductModel) {
        // The quantity is fixed at 1, matching the single unit the list helpers add.
        val quantity = 1
        val params = mapOf(
            "quantity" to quantity,
            "item_name" to productModel.name,
            "item_id" to productModel.id,
            "price" to productModel.price
        )
        // The same product is reported as separate events, each with its own parameter keys. Two
        // of the events carry a currency of "RUB".
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_ADD_TO_CART_CLICK, params)
        Analytics.reportEvent(EVENT_TYPE.PRODUCT_LIST_ADD_TO_CART_CLICK)

        // Quantity is sent as a Long here but as an Int in the other maps.
        val firebaseAnalyticsParams = mapOf(
            AnalyticsConst.QUANTITY to quantity.toLong(),
            AnalyticsConst.ITEM_CATEGORY to productModel.vendor,
            AnalyticsConst.ITEM_NAME to productModel.name,
            AnalyticsConst.ITEM_ID to productModel.id,
            AnalyticsConst.PRICE to productModel.price,
            AnalyticsConst.CURRENCY to "RUB",
        )
        Analytics.reportEvent(EVENT_TYPE.ADD_TO_CART, firebaseAnalyticsParams)

        val product = ProductAnalytic(
            productModel.id,
            productModel.price.toLong(),
            productModel.oldPrice.toLong(), productModel.name
        )
        Analytics.reportEvent(EVENT_TYPE.ECOMM_ADD_CART_PRODUCT, mapOf("product" to product))

        val appsFlyerParams = mapOf(
            Consts.APPS_FLYER_PRICE to productModel.price,
            Consts.APPS_FLYER_CONTENT_ID to productModel.id,
            Consts.APPS_FLYER_CURRENCY to "RUB",
            Consts.APPS_FLYER_QUANTITY to quantity,
        )
        Analytics.reportEvent(EVENT_TYPE.APPS_FLYER_ADD_TO_CART, appsFlyerParams)
    }

    override suspend fun addProductCreativeToCart(model: ProductCreativeModel): Result<CartResponse> {
        // Amount 1 makes createCartUpdateRequest attach analytics info, using the model's page and
        // index. Going through putCart also updates the cart indicator.
        return putCart(AddToCartModel(productId = model.productId, amount = 1, tradeName = model.name, price = model.price))
    }
}

/**
 * The G2 request bodies as the live repository's: the same fields in another package, each type
 * constant as the like-named live one.
 */
private fun CartUpdateRequest.toLiveBody() = KtorCartUpdateBody(
    items = items.map {
        // valueOf looks up the live enum constant by name and throws IllegalArgumentException if
        // no constant has that name.
        LiveCartUpdateItem(
            itemId = it.itemId,
            amount = it.amount,
            deferred = it.deferred,
            type = LivePriceAndRestType.valueOf(it.type.name),
            typeKey = it.typeKey
        )
    },
    userId = userId,
    analyticsInfo = analyticsInfo?.let {
        // Only the four shown analytics fields are carried over to the live request.
        LiveAnalyticInfoRequest(pageType = it.pageType, placeType = it.placeType, indexNumber = it.indexNumber, indexType = it.indexType)
    }
)

/**
 * Copies promoCode and userId field for field.
 */
private fun CartPromoCodeRequest.toLive() = LiveCartPromoCodeRequest(promoCode = promoCode, userId = userId)

/**
 * Copies vitaminsCount and userId field for field.
 */
private fun CartUseVitaminsRequest.toLive() = LiveCartUseVitaminsRequest(vitaminsCount = vitaminsCount, userId = userId)

/**
 * ignoreUnknownKeys lets the live answer's encoded JSON decode even when it has fields the target
 * type lacks.
 */
private val orderJson = Json { ignoreUnknownKeys = true }

/** The live order answer as the G2 one: both are read from the same JSON, so it is copied through that form. */
private fun LiveKtorPutOrderResponse.toG2(): KtorPutOrderResponse =
    orderJson.decodeFromJsonElement(orderJson.encodeToJsonElement(this))
