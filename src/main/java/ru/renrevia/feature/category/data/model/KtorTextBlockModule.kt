/*
 * Brand-page module that polymorphic decoding picks for the serial name "textBlock"; id and text
 * default to null when absent.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("textBlock")
data class KtorTextBlockModule(
    override val id: Long? = null,
    val text: String? = null,
) : KtorBrandPageModule()
