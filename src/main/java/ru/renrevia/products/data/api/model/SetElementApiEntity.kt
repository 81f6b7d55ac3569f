/*
 * Pairs an integer quantity with a product in a set; the product may be null.
 */
package ru.renrevia.products.data.api.model

class SetElementApiEntity (
    val amount: Int,
    val product: ProductSlimApiEntity?
)
