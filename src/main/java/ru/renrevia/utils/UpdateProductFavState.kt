package ru.renrevia.utils

import ru.renrevia.domain.core.models.MainProductModel

/**
 * The list with the favourite flag of the product [productId] set to [isInFav] (a favourite change
 * made on another screen); the other items stay as they are.
 */
fun List<MainProductModel>.updateProductFavState(productId: String, isInFav: Boolean): List<MainProductModel> =
    map { if (it.id == productId) it.copy(isInFavorite = isInFav) else it }
