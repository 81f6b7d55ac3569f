/*
 * Serializable good-set model with an id, a name and photos; every field defaults to null, so
 * missing keys decode without error.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
data class KtorGoodSetInfo(
    val id: String? = null,
    val name: String? = null,
    val photos: List<KtorPhoto>? = null,
)
