package ru.renrevia.feature.product.domain.model

/**
 * Pairs a search attribute's name with its url.
 */
data class SearchAttributeInfo(
    val name: String,
    val url: String,
)
