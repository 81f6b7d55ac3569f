/*
 * Serializable domain model of one article in the sales list; url defaults to empty.
 */
package ru.renrevia.screen.sales.domain.model

import java.io.Serializable

class Article(
    val id: String,
    val title: String,
    val image: ImageUrl,
    val sectionName: String,
    val url: String = ""
) : Serializable
