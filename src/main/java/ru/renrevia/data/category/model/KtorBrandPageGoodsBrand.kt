/*
 * Serializable pair of nullable strings; each field defaults to null when absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorBrandPageGoodsBrand(
    val name: String? = null,
    val value: String? = null,
)
