/*
 * Holds one page of slim products from product/getList, together with totalCount.
 */
package ru.renrevia.screen.product.data.model

import ru.renrevia.products.data.api.model.ProductSlimApiEntity

data class FilteredSlimProductResponse(
    val totalCount: Int,
    val products: List<ProductSlimApiEntity>
)
