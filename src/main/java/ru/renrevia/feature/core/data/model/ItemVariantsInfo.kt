/*
 * Serializable pair of optional id and name, each null unless present in the input.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemVariantsInfo (
    val id: String? = null,
    val name: String? = null
)
