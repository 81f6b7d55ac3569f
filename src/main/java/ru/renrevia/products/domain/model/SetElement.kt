/*
 * One element of a set: an amount together with a product that may be null.
 */
package ru.renrevia.products.domain.model

class SetElement(
    val amount: Int,
    val product: ProductSlim?
)
