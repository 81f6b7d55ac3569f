/*
 * Holds the name of the section an article summary belongs to.
 */
package ru.renrevia.screen.sales.data.model

class ArticleSection(
    val name: String,
)
