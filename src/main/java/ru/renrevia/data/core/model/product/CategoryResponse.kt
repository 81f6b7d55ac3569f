/*
 * Serializable category data where every field defaults to null when absent.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

/**
 * subCategory holds the same type, so nested categories can form a chain of any depth.
 */
@Serializable
data class CategoryResponse(
    val uid: String? = null,
    val name: String? = null,
    val url: String? = null,
    val itemsCount: Int? = null,
    val subCategory: CategoryResponse? = null,
    val photo: KtorPhoto? = null
)
