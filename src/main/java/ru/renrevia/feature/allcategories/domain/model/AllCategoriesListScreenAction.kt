/*
 * Sealed base type for all-categories list screen actions, closed to outside modules.
 */
package ru.renrevia.feature.allcategories.domain.model

sealed class AllCategoriesListScreenAction
