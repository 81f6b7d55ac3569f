/*
 * Holds one phrase-search result: nullable categories, required products, and optional order and
 * tag fields that default to null when absent.
 */
package ru.renrevia.screen.search.domain.model

import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.feature.category.data.model.CatalogCategory

data class SearchByPhraseResponse(val categories: List<CatalogCategory>?,
                                  val products: List<ProductSlim>,
                                  val orderId: String? = null,
                                  val orderNum: String? = null,
                                  val tags: List<String>? = null)
