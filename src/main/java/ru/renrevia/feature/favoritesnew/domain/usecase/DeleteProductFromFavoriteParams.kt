package ru.renrevia.feature.favoritesnew.domain.usecase

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

/**
 * itemsCount above 1 opens the variant picker instead; a list screen's delete leaves it at 1.
 */
class DeleteProductFromFavoriteParams(
    val itemsCount: Int = 1,
    val index: Int,
    val productId: String,
    val place: String? = null,
    val analyticsPage: AnalyticsInfoPages,
)
