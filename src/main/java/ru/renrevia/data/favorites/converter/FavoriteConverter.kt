/*
 * Maps favourites list responses from two packages to the domain FavoriteModel. Missing ids and
 * names become empty strings, and the goods count is turned into text through the resource
 * manager.
 */
package ru.renrevia.data.favorites.converter

import ru.renrevia.data.favorites.model.FavoriteListResponse
import ru.renrevia.domain.core.models.FavoriteModel
import ru.renrevia.utils.managers.resourses.MRString

/**
 * A null goodsCount is passed on as 0, so a count label is always built.
 */
fun FavoriteListResponse.toDomain(resourceManager: MRString): FavoriteModel =
    FavoriteModel(
        favoriteListId = this.favoriteListId.orEmpty(),
        goodsCount = resourceManager.amountProduct(goodsCount = this.goodsCount ?: 0),
        name = this.name.orEmpty()
    )

/** The same for the live favourites list response (same fields). */
fun ru.renrevia.feature.favoritesnew.data.model.FavoriteListResponse.toDomain(resourceManager: MRString): FavoriteModel =
    FavoriteModel(
        favoriteListId = this.favoriteListId.orEmpty(),
        goodsCount = resourceManager.amountProduct(goodsCount = this.goodsCount ?: 0),
        name = this.name.orEmpty()
    )
