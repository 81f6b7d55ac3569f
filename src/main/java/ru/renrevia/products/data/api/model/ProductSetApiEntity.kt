/*
 * Holds one product id together with a list of ProductSlimApiEntity elements.
 */
package ru.renrevia.products.data.api.model

class ProductSetApiEntity(
    val productId: String,
    val elementList: List<ProductSlimApiEntity>
)
