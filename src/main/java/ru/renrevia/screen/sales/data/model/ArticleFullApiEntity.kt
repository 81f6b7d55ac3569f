/*
 * Holds the data of one full article; its product and brand references may be absent.
 */
package ru.renrevia.screen.sales.data.model

class ArticleFullApiEntity (
    val id: String,
    val title: String,
    val content: String,
    val url: String,
    val image: ImageUrlApiEntity,
    val products: List<IdEntity>?,
    val brands: List<IdEntity>?,
)
