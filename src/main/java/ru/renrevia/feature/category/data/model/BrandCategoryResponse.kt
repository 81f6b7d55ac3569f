/*
 * Models one node of a category tree: subGroup nests this same type recursively, and every
 * property defaults to null.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandCategoryResponse(
    var name: String? = null,
    var url: String? = null,
    val subGroup: List<BrandCategoryResponse>? = null,
    val itemsCount: Int? = null,
    val photo: KtorPhoto? = null,
    val banners: List<BannerResponse>? = null
)
