/*
 * Holds one product's id, name, category id, and current and old prices as Long values.
 */
package ru.renrevia.feature.core.domain.model

data class ProductAnalytic(
    val id: String,
    val price: Long,
    val priceOld: Long,
    val name: String,
    val categoryId: String,

    )
