/*
 * A serializable set, identified by a product id, that holds its element products.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

class ProductSet(
    val productId: String,
    val elementList: List<ProductSlim>
) : Serializable
