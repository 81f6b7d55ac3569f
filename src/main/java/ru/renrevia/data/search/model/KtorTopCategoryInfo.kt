/*
 * Holds one top category entry decoded with kotlinx.serialization.
 */
package ru.renrevia.data.search.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class KtorTopCategoryInfo(
    val preview: String? = null,
    val subCategoryName: String? = null,
    val categoryName: String? = null,
    val subCategoryUrl: String? = null
)
