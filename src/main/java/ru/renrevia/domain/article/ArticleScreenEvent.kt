/*
 * User events from the article screen, such as a back-button click.
 */
package ru.renrevia.domain.article

sealed interface ArticleScreenEvent {
    object OnBackClick : ArticleScreenEvent
}
