/*
 * Supplies the main info's popular goods by delegating directly to loadPopularGoods.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.data.model.ProductResponse

internal suspend fun RenreviaViewModel.loadMainInfoPopularGoods(): List<ProductResponse> =
    loadPopularGoods()
