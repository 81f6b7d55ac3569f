/*
 * Room query row that pairs a quantity with the embedded product's columns.
 */
package ru.renrevia.cart.data.db

import androidx.room.Embedded
import ru.renrevia.products.data.db.entity.ProductSlimEntity

class CartProductDb(
    val quantity: Int,
    @Embedded val product: ProductSlimEntity
)
