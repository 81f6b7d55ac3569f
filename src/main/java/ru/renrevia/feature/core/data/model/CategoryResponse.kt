/*
 * Serializable category payload whose fields all default to null, so absent JSON keys decode
 * without failing; it can nest one subcategory.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
data class CategoryResponse(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    val itemsCount: Int? = null,
    val subCategory: CategoryResponse? = null,
    val photo: KtorPhoto? = null
)
