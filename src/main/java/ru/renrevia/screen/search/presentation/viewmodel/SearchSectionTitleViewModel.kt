/*
 * Holds a title string fixed at construction and exposes it read-only.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class SearchSectionTitleViewModel(
    private val title: String,
) : BaseViewModel() {

    fun getTitle(): String = title

}
