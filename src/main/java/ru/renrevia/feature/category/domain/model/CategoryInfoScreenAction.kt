/*
 * Sealed base type for actions of the category info screen.
 */
package ru.renrevia.feature.category.domain.model

sealed class CategoryInfoScreenAction
