/*
 * Mini-shop page products with image, caption and body text; all default to null.
 */
package ru.renrevia.screen.categoryadditional.domain.model

import ru.renrevia.products.domain.model.ProductSlim

data class MiniShopSearchResult(
    val searchResult: List<ProductSlim>? = null,
    val imagePath: String? = null,
    val caption: String? = null,
    val body: String? = null
)
