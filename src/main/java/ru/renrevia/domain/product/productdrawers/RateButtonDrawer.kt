/*
 * Builds the product card's rate-button entry from the execute model, or sets an empty list when
 * the button should not appear.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.data.product.models.productCard.ReviewType

class RateButtonDrawer : IProductCardVTCreator {
    var items: List<ProductCardVT>? = null

    fun updateRateButton(model: ProductExecuteModel) {

        val reviewList = model.reviewList

        // No rate button when the logged-in user already owns a review
        if (!reviewList.any { it.isOwner } || !GlobalDataContext.isLoggedIn())
            // A null selected product makes hasBuy fail the check, so the list ends up empty.
            // Otherwise the button needs a non-kit product whose review type is not RvTpNone and
            // whose hasBuy is true.
            if (!model.isKit && model.selectedProduct?.reviewType != ReviewType.RvTpNone && model.selectedProduct?.hasBuy == true)
                items = listOf(
                    ProductCardVT.RateButtonVT(
                        selectedProductId = model.selectedProduct?.id.orEmpty(),
                        rateProductClick = model.callbackContainer.rateProductClick
                    )
                )
            else
                items = emptyList()
        else
            items = emptyList()
    }
}
