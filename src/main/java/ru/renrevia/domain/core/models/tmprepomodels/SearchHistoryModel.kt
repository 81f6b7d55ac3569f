/*
 * Pairs an initial query, empty by default, with a callback that receives a string.
 */
package ru.renrevia.domain.core.models.tmprepomodels

class SearchHistoryModel(
    val initialQuery: String = "",
    val onHistoryItemClickCallback: (String) -> Unit
)
