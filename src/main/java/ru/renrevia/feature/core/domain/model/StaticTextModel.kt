/*
 * Static text entry with id, name, text body and URL.
 */
package ru.renrevia.feature.core.domain.model

data class StaticTextModel(
    val id: String,
    val name: String,
    val text: String,
    val url: String,
)
