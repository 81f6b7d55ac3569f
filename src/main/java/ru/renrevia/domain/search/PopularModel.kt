/*
 * Pairs a popular entry's text with its click handler, which takes a String.
 */
package ru.renrevia.domain.search

internal data class PopularModel(
    val text: String,
    val onClick: (String) -> Unit,
)
