/*
 * Pairs one slim product entity from the API with an integer count.
 */
package ru.renrevia.screen.orderlist.data.model

import ru.renrevia.products.data.api.model.ProductSlimApiEntity

class ProductsApiEntity(
    val data: ProductSlimApiEntity,
    val count: Int,
)
