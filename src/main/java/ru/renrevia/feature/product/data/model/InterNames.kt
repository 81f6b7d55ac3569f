/*
 * Serializable wrapper for one optional name, which stays null when omitted.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InterNames(
    val name: String? = null
)
