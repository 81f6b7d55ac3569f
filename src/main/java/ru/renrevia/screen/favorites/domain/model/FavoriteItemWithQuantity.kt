/*
 * Product and createTime plus inCartQuantity, which defaults to zero when omitted.
 */
package ru.renrevia.screen.favorites.domain.model

import ru.renrevia.products.domain.model.ProductSlim

data class FavoriteItemWithQuantity(
    val product: ProductSlim,
    val createTime: String,
    val inCartQuantity: Int = 0
)
