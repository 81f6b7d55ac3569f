/*
 * Produces one delivery-info row when the selected product has a positive price and a city is
 * selected.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ProductDeliveryInfoBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override val viewType: Int
        get() = 60

    /**
     * A missing groupInfoResponse or a null result makes this false. The selected product id
     * passed in may be null.
     */
    override fun matches(value: ProductInfoContainer): Boolean =
        value.productInfo.groupInfoResponse
            ?.hasPositivePrice(value.productInfo.selectedProductResponse?.id) == true &&
                value.userPrefs?.selectedCity != null

    override fun build(value: ProductInfoContainer): List<ProductCardVT> {

        // Re-checks the city so build returns an empty list, not a crash, if called without
        // matches.
        val city = value.userPrefs?.selectedCity ?: return emptyList()

        return listOf(
            ProductCardVT.DeliveryInfo(
                id = value.productInfo.id ?: "",
                deliveryDate = city.deliveryDates?.firstOrNull()?.shipTimeStart ?: "",
                cityName = city.prepositionalName ?: "",
                autoDestCount = city.autoDestCount ?: 0
            )
        )
    }
}
