/*
 * Serializable catalog category tree node, where subGroup nests child categories of the same type.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the input decode as null.
 */
@Serializable
data class CatalogCategory(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    val subGroup: List<CatalogCategory>? = null,
    val itemsCount: Int? = null,
    val photo: KtorPhoto? = null
)
