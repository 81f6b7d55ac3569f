/*
 * Holds a brand's name and value; absent JSON keys decode as null.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorBrandPageGoodsBrand(
    val name: String? = null,
    val value: String? = null
)
