/*
 * Turns the product creatives in a CartExecuteModel into at most one cart row: updateViewType
 * marks each creative as in the cart or not, wraps it with click, long-click, add-to-cart and show
 * handlers from the callback container, and caches the result that getViewType returns. An empty
 * creatives list yields an empty list, so no row is shown.
 */
package ru.renrevia.domain.cart.cartdrawer

import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.cart.CartCallBackContainer
import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.viewtype.CartVT

/**
 * Класс отрисовщик product creative
 */
class CartProductCreativeDrawer : ICartVTCreator, ICartVTInitializer<CartExecuteModel> {
    private var productCreativesVT: List<CartVT> = listOf()

    override fun getViewType(): List<CartVT> {
        return productCreativesVT
    }

    override fun updateViewType(data: CartExecuteModel) {
        if (data.listProductCreatives.isEmpty()) {
            productCreativesVT = listOf()
        } else {
            // Each creative is copied with a freshly computed inCart flag, so a creative whose
            // product has left the cart goes back to false on the next update.
            productCreativesVT =
                listOf(
                    CartVT.ProductCreatives(
                        data.listProductCreatives
                            .map { listProductCreativeModel ->
                                listProductCreativeModel.copy(
                                    inCart =
                                        data.cartModel
                                            ?.products
                                            ?.map {
                                                // For example, cart products with ids 5 and 7 mark a
                                                // creative with productId 7 as in the cart and one
                                                // with productId 3 as not; a null cart or a null
                                                // product list gives false.
                                                it.id
                                            }?.contains(listProductCreativeModel.productId) ?: false,
                                ).productCreativeMapper(
                                    data.callBackContainer,
                                )
                            },
                    ),
                )
        }
    }

    private fun ProductCreativeModel.productCreativeMapper(
        callBackContainer: CartCallBackContainer,
    ): ProductCreativeVT =
        ProductCreativeVT(
            item = this,
            onClick = {
                callBackContainer.onProductCreativeClick(this)
            },
            onLongClick = {
                callBackContainer.onLongProductCreativeClick(this.productUrlWithToken)
            },
            onAddToCartClick = {
                callBackContainer.onAddProductCreativeToCartClick(this)
            },
            onShow = {
                callBackContainer.onShowProductCreative(this.viewUrl)
            },
        )
}
