/*
 * Top-level catalog payload with two category lists; each list decodes as null when its key is
 * absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogInfoResponse(
    val category: List<CatalogCategory>? = null,
    val goodGroup: List<CatalogCategory>? = null,
)
