/*
 * Sealed action type for the article screen, declared with no subtypes.
 */
package ru.renrevia.domain.article

sealed interface ArticleScreenAction {
}
