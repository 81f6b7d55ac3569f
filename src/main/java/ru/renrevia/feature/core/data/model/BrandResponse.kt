/*
 * Serializable brand holding optional name and url; fields absent from the input decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandResponse(
    val name: String? = null,
    val url: String? = null
)
