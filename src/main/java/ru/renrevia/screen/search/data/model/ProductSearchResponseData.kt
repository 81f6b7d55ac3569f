/*
 * Gson model of a product search response, with articles, brands, categories, hits and keywords as
 * typed lists. orderConfirmPurchase is typed Any?, so Gson keeps whatever shape arrives, and the
 * search converter decides how to read it.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.renrevia.screen.brandlist.model.data.Brand
import ru.renrevia.screen.categorylist.model.data.Category
import ru.renrevia.screen.sales.data.model.ArticleApiEntity

data class ProductSearchResponseData(
    @SerializedName("articles")
    val articles: List<ArticleApiEntity>,
    @SerializedName("brands")
    val brands: List<Brand>,
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("hits")
    val hits: List<Product>,
    @SerializedName("keywords")
    val keywords: List<String>,
    @SerializedName("orderConfirmPurchase")
    val orderConfirmPurchase: Any?
) : Serializable
