/*
 * Serializable holder for a variant's id and name, both defaulting to null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class ItemVariantsInfo(
    val id: String? = null,
    val name: String? = null
)
