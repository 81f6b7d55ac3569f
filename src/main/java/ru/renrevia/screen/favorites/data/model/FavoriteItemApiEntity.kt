/*
 * Server record pairing a slim product with the time it became a favorite.
 */
package ru.renrevia.screen.favorites.data.model

import ru.renrevia.products.data.api.model.ProductSlimApiEntity

data class FavoriteItemApiEntity(
    val product: ProductSlimApiEntity,
    val createTime: String
)
