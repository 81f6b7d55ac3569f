/*
 * Plain value holder with four non-null string fields, all required.
 */
package ru.renrevia.domain.core.models.statictext

data class StaticTextModel(
    val id: String,
    val name: String,
    val text: String,
    val url: String
)
