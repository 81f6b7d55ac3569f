/*
 * Describes one tag: its text, whether it is selected, and an optional click handler.
 */
package ru.renrevia.feature.search.domain.model

data class TagModel(
    val text: String? = null,
    val isSelect: Boolean = false,
    val onClick: (() -> Unit)? = null,
)
