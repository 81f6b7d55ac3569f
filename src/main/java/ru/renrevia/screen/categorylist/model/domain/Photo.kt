package ru.renrevia.screen.categorylist.model.domain

import java.io.Serializable

/**
 * A picture's addresses by size; a picture known by one address has it as the original.
 */
data class Photo(
    val original: String?,
    val medium: String? = null,
    val large: String? = null,
    val small: String? = null,
    val preview: String? = null
) : Serializable
