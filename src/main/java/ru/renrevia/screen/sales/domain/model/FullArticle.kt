/*
 * Full article with its text content and lists of product and brand strings.
 */
package ru.renrevia.screen.sales.domain.model

data class FullArticle(
    val id: String,
    val title: String,
    val content: String,
    val url: String,
    val image: ImageUrl,
    val products: List<String>,
    val brands: List<String>
)
