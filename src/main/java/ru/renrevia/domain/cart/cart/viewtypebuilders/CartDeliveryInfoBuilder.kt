/*
 * Produces one DeliveryInfo item from the user's city and the cart. It is renderable only when the
 * city has a positive autoDestCount and the cart has a positive totalPositions.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartDeliveryInfoBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        return model.userCity?.let {
            // The delivery date prefers the cart's shipTimeEnd, then the first city delivery
            // date's shipTimeStart, then an empty string. A missing city name falls back to an
            // empty string and a missing count to 0.
            listOf(
                CartViewType.DeliveryInfo(
                    cityName = it.prepositionalName ?: "",
                    deliveryDate = model.cartResponse?.deliveryDate?.shipTimeEnd
                        ?: it.deliveryDates?.firstOrNull()?.shipTimeStart ?: "",
                    deliveryCount = it.autoDestCount ?: 0
                )
            )
        } ?: emptyList()
    }

    override val priority: Int get() {
        return 6
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        // Null counts are treated as 0, so either missing value hides the section.
        return (model.userCity?.autoDestCount ?: 0) > 0 &&
                (model.cartResponse?.totalPositions ?: 0) > 0
    }
}
