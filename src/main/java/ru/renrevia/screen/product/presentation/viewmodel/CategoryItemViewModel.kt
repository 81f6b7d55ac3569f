/*
 * Holds one catalog category for a row and posts it to its click event on each tap, which
 * CategoriesViewModel forwards.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory

class CategoryItemViewModel(
        val category: CatalogCategory
) : BaseViewModel() {

    val click = SingleLiveEvent<CatalogCategory>()

    fun click() {
        click.postValue(category)
    }
}
