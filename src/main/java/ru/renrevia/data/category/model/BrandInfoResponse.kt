/*
 * Models a brand's info payload whose categories are BrandCategoryResponse trees. Here photo is a
 * plain string, unlike the KtorPhoto used in categories, and every field may be absent.
 */
package ru.renrevia.data.category.model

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
    val brandPageId: String? = null
)
