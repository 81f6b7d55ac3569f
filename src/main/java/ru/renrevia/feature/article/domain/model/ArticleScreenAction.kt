/*
 * Action type for the article view model's base class, declaring no subtypes.
 */
package ru.renrevia.feature.article.domain.model

sealed interface ArticleScreenAction
