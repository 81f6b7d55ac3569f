package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

/**
 * Секция страницы бренда, внутри которой `modules`.
 */
@Serializable
data class KtorBrandPageSection(
    val id: Long? = null,
    val modules: List<KtorBrandPageModule>? = null,
)
