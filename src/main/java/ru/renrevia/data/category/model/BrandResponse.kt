/*
 * Decodes a paged brand list via kotlinx.serialization; any field missing from the input becomes
 * null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandResponse(
    val currentPage: Int? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
    val totalCount: Long? = null,
    val data: List<BrandInfo>? = null
)
