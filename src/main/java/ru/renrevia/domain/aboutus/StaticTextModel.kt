package ru.renrevia.domain.aboutus

/**
 * Data class, so two models are equal only when all four strings match.
 */
data class StaticTextModel(
    val id: String,
    val name: String,
    val text: String,
    val url: String,
) {
    /** The text's heading (its name) and body (its text), as the screens show them. */
    val title: String get() = name
    val body: String get() = text
}
