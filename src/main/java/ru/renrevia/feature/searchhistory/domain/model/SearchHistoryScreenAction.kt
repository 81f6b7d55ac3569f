/*
 * Sealed base for search history screen actions; it declares no cases.
 */
package ru.renrevia.feature.searchhistory.domain.model

sealed class SearchHistoryScreenAction {

}
