/*
 * Pairs a ProductSlim with its creation time, kept as a String.
 */
package ru.renrevia.screen.favorites.domain.model

import ru.renrevia.products.domain.model.ProductSlim

data class FavoriteItem(
    val product: ProductSlim,
    val createTime: String
)
