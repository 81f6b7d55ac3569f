/*
 * Serializable brand record in which every field defaults to null, so keys missing from the JSON
 * decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorBrandInSearchModel(
    val name: String? = null,
    val photo: String? = null,
    val url: String? = null,
    val brandPageId: String? = null,
)
