/*
 * An empty sealed marker whose implementers must sit in this same module and package.
 */
package ru.renrevia.feature.search.domain.model

sealed interface SearchScreenAction
