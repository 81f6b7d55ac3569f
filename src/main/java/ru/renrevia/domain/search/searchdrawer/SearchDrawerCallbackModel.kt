/*
 * Carries the ordered, null-free view type list that SearchDrawerInteractor hands to its callback.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.search.SearchScreenVT

class SearchDrawerCallbackModel(
    val viewTypes: List<SearchScreenVT> = listOf()
)
