/*
 * Serializable section holding an optional id and a list of polymorphic modules, both defaulting
 * to null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorBrandPageSection(
    val id: Long? = null,
    val modules: List<KtorBrandPageModule>? = null,
)
