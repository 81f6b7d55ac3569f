/*
 * Sealed base for category-info screen actions, declaring no cases of its own.
 */
package ru.renrevia.domain.category.categoryinfo

sealed class CategoryInfoScreenAction
