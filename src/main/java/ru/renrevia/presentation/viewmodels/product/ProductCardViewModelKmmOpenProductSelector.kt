/*
 * Saves the card's group info to groupInfoStore and opens the product selector for the selected
 * product.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

private fun ProductCardViewModelKmm.openProductSelector() {
    // With no groupInfoResult, nothing is saved and no navigation happens.
    productCardData.groupInfoResult?.let { groupInfo ->
        groupInfoStore.save(groupInfo)
        // If there is no selected id, an empty string is passed as the route argument.
        CommonNavigator.navigate(
            Route.ProductSelector(productCardData.selectedProduct?.id ?: ""),
            false
        )
    }
}
