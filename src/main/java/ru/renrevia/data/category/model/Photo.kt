/*
 * Serializable set of four optional strings; absent keys decode to null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class Photo(
    val original: String? = null,
    val medium: String? = null,
    val small: String? = null,
    val preview: String? = null,
)
