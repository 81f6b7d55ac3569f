/*
 * Holds the data of one article summary as it arrives in the article list.
 */
package ru.renrevia.screen.sales.data.model

class ArticleApiEntity(
    val id: String,
    val title: String,
    val image: ImageUrlApiEntity,
    val section: ArticleSection,
)
