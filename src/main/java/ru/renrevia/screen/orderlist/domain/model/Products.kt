/*
 * One order line, holding a product snapshot and its ordered count, serializable.
 */
package ru.renrevia.screen.orderlist.domain.model

import java.io.Serializable

import ru.renrevia.products.domain.model.ProductSlim

data class Products(
    val data: ProductSlim,
    val count: Int
) : Serializable
