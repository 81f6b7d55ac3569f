/*
 * Turns the model's product creatives into at most one card item that holds the whole list.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel

class ProductCardCreativeDrawer : IProductCardVTCreator {

    private var productCreatives : List<ProductCardVT> = listOf()

    override val viewTypes: List<ProductCardVT>
        get() = productCreatives

    override fun updateViewType(model: ProductExecuteModel) {
        // The output is empty when the product is flagged withoutEshm or there are no creatives,
        // but a null selectedProduct does not block them.
        if (!(model.selectedProduct?.withoutEshm == true) && model.productCreativesList.isNotEmpty()){
            productCreatives = listOf(ProductCardVT.ProductCreative(model.productCreativesList))
        }else{
            productCreatives = listOf()
        }
    }

}
