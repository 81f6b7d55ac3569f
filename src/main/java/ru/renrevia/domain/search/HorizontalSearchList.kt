/*
 * Pairs a product list with the category tag that says which horizontal list it is.
 */
package ru.renrevia.domain.search

import ru.renrevia.domain.core.models.MainProductModel

data class HorizontalSearchList(
    val type: HorizontalSearchListTypeEnum,
    val products: List<MainProductModel>
)
