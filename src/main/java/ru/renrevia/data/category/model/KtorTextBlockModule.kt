/*
 * Maps the KtorBrandPageModule subtype with serial name "textBlock", holding an optional id and
 * text, both defaulting to null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("textBlock")
data class KtorTextBlockModule(
    val id: Long? = null,
    val text: String? = null,
) : KtorBrandPageModule()
