/*
 * Supplies the main info's discounted goods by delegating directly to loadGoodsWithDiscount.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.data.model.ProductResponse

internal suspend fun RenreviaViewModel.loadMainInfoGoodsWithDiscount(): List<ProductResponse> =
    loadGoodsWithDiscount()
