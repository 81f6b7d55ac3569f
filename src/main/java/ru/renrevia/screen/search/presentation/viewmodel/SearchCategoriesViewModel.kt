/*
 * Wraps a list of view models so they travel as one search list item.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

class SearchCategoriesViewModel(
    categories: List<BaseViewModel>
) : BaseViewModel() {

    val categories = categories
}
