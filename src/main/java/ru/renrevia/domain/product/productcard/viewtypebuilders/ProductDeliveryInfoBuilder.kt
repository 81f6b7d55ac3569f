/*
 * Builds the delivery-info block of the product card from the user's selected city, and shows it
 * only when that city exists and the group reports a positive price for the selected product.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.mappers.hasPositivePrice
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ProductDeliveryInfoBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        // Without a selected city nothing is built, which matches the city check in shouldRender.
        val city = container.userPrefs?.selectedCity ?: return emptyList()
        val productId = container.productInfo.id.orEmpty()

        return listOf(
            ProductCardVT.DeliveryInfo(
                id = productId,
                deliveryDate = city.deliveryDates?.firstOrNull()?.shipTimeStart.orEmpty(),
                cityName = city.prepositionalName.orEmpty(),
                autoDestCount = city.autoDestCount ?: 0,
            )
        )
    }

    /**
     * The `== true` turns a missing group response into false, so a product without group info
     * never gets this block.
     */
    override fun shouldRender(container: ProductInfoContainer): Boolean =
        container.productInfo.groupInfoResponse
            ?.hasPositivePrice(container.productInfo.selectedProductResponse?.id) == true &&
            container.userPrefs?.selectedCity != null

    override val priority: Int
        get() = 60
}
