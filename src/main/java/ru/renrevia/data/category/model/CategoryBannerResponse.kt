/*
 * Serializable banner fields, each nullable and defaulting to null when absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
class CategoryBannerResponse(
    val photoPath: String? = null,
    val name: String? = null,
    val url: String? = null,
)
