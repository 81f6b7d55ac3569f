/*
 * Routes an analog-type choice to the matching goods list for the selected product.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.models.AnalogType

private fun ProductCardViewModelKmm.onAnalogTypeSelected(type: AnalogType) {
    when (type) {
        // Both analog kinds share the AnalogsGoods route, which needs the product id and name. If
        // the product, id or name is null, the function returns without navigating.
        AnalogType.Analog, AnalogType.InternalAnalogs -> {
            val product = productCardData.selectedProduct ?: return
            val productId = product.id ?: return
            val productName = product.name ?: return

            CommonNavigator.navigate(
                Route.AnalogsGoods(
                    productId,
                    productName
                ),
                false
            )
        }

        // BuyTogether needs only the product id, so a missing name does not block it.
        AnalogType.BuyTogether -> {
            val productId = productCardData.selectedProduct?.id ?: return
            CommonNavigator.navigate(Route.BuyTogetherGoods(productId), false)
        }
    }
}
