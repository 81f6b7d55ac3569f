package ru.renrevia.feature.favoritesnew.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

/**
 * itemsCount above 1 opens the variant picker instead.
 */
class AddProductToFavoriteParams(
    val itemsCount: Int,
    val index: Int,
    val productId: String,
    val place: String? = null,
    val analyticsPage: AnalyticsInfoPages,
)
