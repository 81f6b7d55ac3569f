/*
 * Holds one brand from the brands list of RootCategoryAdditionalResponse; every field may be null.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
class ShortBrandModelResponse(
    val name: String? = null,
    val url: String? = null,
    val photo: String? = null,
    val brandPageId: String? = null,
)
