/*
 * Input for adding a favorite: an itemCount above 1 diverts to variant selection, and the other
 * fields feed analytics.
 */
package ru.renrevia.domain.usecases.favorite.parammodel

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class AddProductToFavoriteParams(
    val itemCount: Int,
    val position: Int,
    val id: String,
    val source: String?,
    val place: AnalyticsInfoPages,
)
