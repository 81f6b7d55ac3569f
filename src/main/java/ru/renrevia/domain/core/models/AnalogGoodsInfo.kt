/*
 * Pairs a product id with its display name as an immutable value.
 */
package ru.renrevia.domain.core.models

data class AnalogGoodsInfo(
    val productId: String,
    val productName: String
)
