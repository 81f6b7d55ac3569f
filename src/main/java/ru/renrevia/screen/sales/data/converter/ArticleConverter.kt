/*
 * Converts article records from the network layer into the sales screen's domain models. Every
 * nullable ArticleResponse field falls back to an empty string or list through orEmpty, so the
 * domain objects never hold nulls. The list form takes the preview picture and the full form takes
 * the detail picture.
 */
package ru.renrevia.screen.sales.data.converter

import ru.renrevia.base.commonapi.response.ArticleResponse
import ru.renrevia.screen.sales.data.model.ArticleApiEntity
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.FullArticle
import ru.renrevia.screen.sales.domain.model.ImageUrl

fun ArticleResponse.toDomain(): Article = Article(
    id = id.orEmpty(),
    title = name.orEmpty(),
    image = ImageUrl(previewPicture.orEmpty()),
    sectionName = previewText.orEmpty(),
    url = url.orEmpty()
)

/**
 * Tags become products, and brands are always an empty list here.
 */
fun ArticleResponse.toFullArticle(): FullArticle = FullArticle(
    id = id.orEmpty(),
    title = name.orEmpty(),
    content = detailText.orEmpty(),
    url = url.orEmpty(),
    image = ImageUrl(detailPicture.orEmpty()),
    products = tags.orEmpty(),
    brands = emptyList()
)

/**
 * An article of the common API's list: its section's name stands as the section name.
 */
fun ArticleApiEntity.toDomain(): Article = Article(
    id = id,
    title = title,
    image = ImageUrl(image.url),
    sectionName = section.name
)
