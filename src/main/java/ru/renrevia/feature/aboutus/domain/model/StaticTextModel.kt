/*
 * Holds one static text's id, name, body text and URL.
 */
package ru.renrevia.feature.aboutus.domain.model

data class StaticTextModel(
    val id: String,
    val name: String,
    val text: String,
    val url: String
)
