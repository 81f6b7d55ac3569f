/*
 * Serializable phone entry pairing a number with a comment, both nullable with null defaults.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class Phone(
    val number: String? = null,
    val comment: String? = null
)
