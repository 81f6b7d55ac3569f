/*
 * Phrase search result holding categories, products, order identifiers and tags.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.feature.category.data.model.CatalogCategory

/**
 * Only products is non-null; the other fields may be null.
 */
data class SearchByPhraseResponse(
    val categories: List<CatalogCategory>?,
    val products: List<ProductSlim>,
    val orderId: String?,
    val orderNum: String?,
    val tags: List<String>?
)
