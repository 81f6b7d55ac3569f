/*
 * Declares an empty sealed base for search-history screen actions.
 */
package ru.renrevia.domain.search.searchhistory

sealed class SearchHistoryScreenAction
