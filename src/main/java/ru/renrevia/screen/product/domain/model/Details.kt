/*
 * Bundles a full product with its variant groups, analogs, reviews, shared properties and an
 * optional limit into one immutable value.
 */
package ru.renrevia.screen.product.domain.model

import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.productreviews.domain.model.ProductReview

data class Details(
    val productFull: ProductFull,
    val variants: List<ProductDetailGroup>,
    val analogProducts: List<ProductSlim>,
    val isLonelyProduct: Boolean,
    val review: List<ProductReview>,
    val commonProperties: List<ProductDetailVariant>,
    val limit: Int?
){
    fun isGroup(): Boolean{
        // True only when isLonelyProduct is false and no group has isSetGroup; an empty variants
        // list counts as having none.
        return isLonelyProduct.not() && variants.none { it.isSetGroup }
    }
}
