/*
 * Opens the all-reviews screen for the currently selected product, passing its id along with the
 * card's type and typeKey.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

private fun ProductCardViewModelKmm.allReviews() {
    // With no selected product or a null id, the call returns without navigating.
    val id = productCardData.selectedProduct?.id ?: return
    CommonNavigator.navigate(
        Route.AllReviews(
            id,
            productCardData.type,
            productCardData.typeKey
        ),
        false
    )
}
