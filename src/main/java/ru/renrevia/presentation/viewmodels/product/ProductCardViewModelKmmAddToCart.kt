/*
 * Sends a quantity change for the product shown on the card to the cart. It builds the product
 * info and params from the view model and its route, and logs an analytics event for non-kit
 * products. It then calls the add-to-cart use case, passing a success to handleAddToCartResponse
 * and reloading on failure.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.product.mappers.toItemInfo
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.AddToCartProductInfo

internal suspend fun addToCart(
    viewModel: ProductCardViewModelKmm,
    newQuantity: Int,
    oldQuantity: Int
) {
    // The change is signed: new 3 and old 1 give 2, and new 0 and old 2 give -2.
    val diff = newQuantity - oldQuantity
    val productId = viewModel.getProductId()
    val productCode = viewModel.route.productCode
    val item = viewModel.product

    val product = AddToCartProductInfo(
        productId = productId,
        productType = item.type,
        productTypeKey = item.typeKey,
        productName = viewModel.getProductName(),
        vendor = if (!item.isKit) item.toItemInfo()?.vendor.orEmpty() else "",
        price = viewModel.getPrice(),
        discountPrice = viewModel.getDiscountPrice(),
        productCode = productCode,
    )

    val params = AddProductToCartParams(
        product = product,
        quantity = newQuantity,
        difference = diff,
        maxQuantity = viewModel.route.maxQuantity,
        pages = viewModel.route.pages,
        sourceScreen = viewModel.route.sourceScreen,
        sourceBlock = viewModel.route.sourceBlock,
        false,
    )
    val analytic = viewModel.getAnalytic()
    // The event is sent before the request, so it fires whatever the cart result turns out to be.
    if (!item.isKit) {
        Analytics.sender.send(
            EVENT_TYPE.ECOMM_ADD_TO_CART_PRODUCT_ITEM,
            mapOf(
                "product" to analytic,
            )
        )
    }

    val result = viewModel.addProductToCartUseCase.execute(params)
    if (result.isSuccess) {
        val response = result.getOrThrow() as CartResponse
        viewModel.handleAddToCartResponse(response, productId)
    }
    if (result.isFailure) {
        viewModel.reload()
    }
}
