/*
 * Events the article screen sends its view model; the only case is a back click.
 */
package ru.renrevia.feature.article.domain.model

sealed interface ArticleScreenEvent {
    data object OnBackClick : ArticleScreenEvent
}
