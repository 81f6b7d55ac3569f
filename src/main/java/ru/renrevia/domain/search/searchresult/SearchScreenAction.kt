/*
 * Empty sealed marker interface for search-screen actions; sealing keeps its implementations
 * inside this module and package.
 */
package ru.renrevia.domain.search.searchresult

sealed interface SearchScreenAction
