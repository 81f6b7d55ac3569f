/*
 * Stores the chosen product id, tagged with the user-history analytics page, in a shared temporary
 * repo, then emits the product-card deep link.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.utils.services.LordeniaServices

internal suspend fun OrderDetailViewModelKmm.navigateToProductCard(productId: String) {
    LordeniaServices.productIdTmpRepo.saveValue(
        ProductTmpModel(
            productID = productId,
            target = AnalyticsInfoPages.USER_HISTORY
        )
    )
    // The save runs first, so the id is already stored when collectors of this event react.
    _navigateToProductCard.emit(stringResource.deepLinkOfProductCard)
}
