/*
 * Serializable model of brand info in which every field is optional and defaults to null, so
 * absent JSON keys decode without error.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandInfoResponse(
    val txtTitle: String? = null,
    val txtBlock: String? = null,
    val categories: List<BrandCategoryResponse>? = null,
    val name: String? = null,
    val nameRu: String? = null,
    val url: String? = null,
    val photo: String? = null,
    val brandPageId: String? = null,
)
