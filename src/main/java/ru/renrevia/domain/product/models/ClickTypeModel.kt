/*
 * Pairs a TypeClick value with an accompanying info string.
 */
package ru.renrevia.domain.product.models

data class ClickTypeModel(
    val type: TypeClick,
    val info: String,
)
