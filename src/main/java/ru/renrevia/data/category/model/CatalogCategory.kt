/*
 * Serializable catalog category node; subGroup holds child categories of the same type, so one
 * payload decodes into a tree.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogCategory(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    val subGroup: List<CatalogCategory>? = null,
    val itemsCount: Int? = null,
    val photo: KtorPhoto? = null,
)
