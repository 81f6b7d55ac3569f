/*
 * Bundles a root category's needIaCat entries, short brands and two SEO texts.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null, so callers must check each field.
 */
@Serializable
class RootCategoryAdditionalResponse(
    val needIaCat: List<NeedIaCatModelResponse>? = null,
    val brands: List<ShortBrandModelResponse>? = null,
    val seoText1: String? = null,
    val seoText2: String? = null,
)
