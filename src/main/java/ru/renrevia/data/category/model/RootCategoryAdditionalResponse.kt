/*
 * Groups NeedIaCatModelResponse and ShortBrandModelResponse lists with two SEO text strings, each
 * defaulting to null when absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
class RootCategoryAdditionalResponse(
    val needIaCat: List<NeedIaCatModelResponse>? = null,
    val brands: List<ShortBrandModelResponse>? = null,
    val seoText1: String? = null,
    val seoText2: String? = null
)
