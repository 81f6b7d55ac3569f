/*
 * Data class for kotlinx.serialization in which every field defaults to null, so a missing key
 * still decodes.
 */
package ru.renrevia.feature.search.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorTopCategoryInfo(
    val preview: String? = null,
    val subCategoryName: String? = null,
    val categoryName: String? = null,
    val subCategoryUrl: String? = null,
)
