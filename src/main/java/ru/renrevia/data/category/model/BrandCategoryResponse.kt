/*
 * Models one node of a brand category tree: subGroup nests child nodes of the same type, and every
 * field defaults to null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandCategoryResponse(
    val name: String? = null,
    val url: String? = null,
    val subGroup: List<BrandCategoryResponse>? = null,
    val itemsCount: Int? = null,
    val photo: KtorPhoto? = null,
    val banners: List<KtorPhoto>? = null
)
