/*
 * Holds product data with defaults, so ProductAnalytic() has blank strings and zero prices.
 */
package ru.renrevia.domain.core.models

data class ProductAnalytic(
    val id: String = "",
    val price: Long = 0L,
    val priceOld: Long = 0L,
    val name: String = "",
    val categoryId: String = ""
)
