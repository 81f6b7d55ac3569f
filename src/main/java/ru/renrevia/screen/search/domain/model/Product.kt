/*
 * Pairs a nullable identifier with the slim product it refers to.
 */
package ru.renrevia.screen.search.domain.model

import ru.renrevia.products.domain.model.ProductSlim

class Product(
    val id: String?,
    val product: ProductSlim
)
