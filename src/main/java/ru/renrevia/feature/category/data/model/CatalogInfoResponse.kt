/*
 * Serializable response pairing a list of categories with a list of GoodGroup.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

/**
 * Either list stays null when its key is absent.
 */
@Serializable
data class CatalogInfoResponse(
    val category: List<CatalogCategory>? = null,
    val goodGroup: List<GoodGroup>? = null
)
