package ru.renrevia.screen.favorites.data.model.converter

import ru.renrevia.products.data.converter.toDomain
import ru.renrevia.screen.favorites.data.model.FavoriteItemApiEntity
import ru.renrevia.screen.favorites.domain.model.FavoriteItem

/**
 * Only the product is converted; createTime passes through as the raw string.
 */
fun FavoriteItemApiEntity.toDomain(): FavoriteItem =
    FavoriteItem(product.toDomain(), createTime)
