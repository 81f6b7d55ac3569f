/*
 * Serializable record of an id, a name and photo strings, each null when absent.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable

@Serializable
data class KtorGoodSetInfo(
    val id: String? = null,
    val name: String? = null,
    val photos: List<String>? = null
)
