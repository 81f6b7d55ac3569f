/*
 * Groups one search result's articles, brands, categories, product hits and keywords, plus an
 * optional purchase confirmation; it implements Serializable so it can be stored in a Bundle or
 * Intent.
 */
package ru.renrevia.screen.search.domain.model

import java.io.Serializable
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.categorylist.model.domain.Category
import ru.renrevia.screen.sales.domain.model.Article

data class ProductSearch(
    val articles: List<Article>,
    val brands: List<Brand>,
    val categories: List<Category>,
    val hits: List<Product>,
    val keywords: List<String>,
    val orderConfirmPurchase: OrderConfirmPurchase?
) : Serializable
