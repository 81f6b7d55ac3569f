/*
 * Serializable holder for one optional name, which defaults to null when the key is missing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InterName(
    val name: String? = null
)
