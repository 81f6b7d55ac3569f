/*
 * Produces one delivery info item, only when the user's city has a positive autoDestCount and the
 * cart has at least one position.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartDeliveryInfoBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {

    override val viewType: Int = 6

    override fun matches(model: CartInfoModel): Boolean {
        val hasCity = (model.userCity?.autoDestCount ?: 0) > 0
        val hasPositions = (model.cartResponse?.totalPositions ?: 0) > 0
        return hasPositions && hasCity
    }

    override fun build(model: CartInfoModel): List<CartViewType> {
        val city = model.userCity ?: return emptyList()
        // The cart's delivery end time wins; without it the city's first delivery start time is
        // used, and failing both an empty string.
        val deliveryDate = model.cartResponse?.deliveryDate?.shipTimeEnd
            ?: city.deliveryDates?.firstOrNull()?.shipTimeStart
            ?: ""

        return listOf(
            CartViewType.DeliveryInfo(
                cityName = city.prepositionalName.orEmpty(),
                deliveryDate = deliveryDate,
                autoDestCount = city.autoDestCount ?: 0
            )
        )
    }
}
