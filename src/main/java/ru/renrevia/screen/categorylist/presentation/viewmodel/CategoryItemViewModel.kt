package ru.renrevia.screen.categorylist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory

/**
 * One row of the category tree. With the old category list a parent row expands in place; with
 * the new one it opens its own page, so every row is a leaf of the tree ([click] hands it on).
 */
class CategoryItemViewModel(
    val category: CatalogCategory,
    val oldCategoryList: Boolean = true
) : BaseViewModel() {

    val name = MutableLiveData<String>(category.name)

    val icon = MutableLiveData<String>(category.imageUrl)

    /** Depth in the tree (a root is 0): the row is indented by it. */
    val height = MutableLiveData<Int>(generateSequence(category.parent) { it.parent }.count())

    val hasExpander = MutableLiveData<Boolean>(!category.subGroup.isNullOrEmpty())

    val isExpanded = MutableLiveData<Boolean>(false)

    val isLeaf: Boolean = category.subGroup.isNullOrEmpty() || !oldCategoryList

    val isExpand: Boolean
        get() = isExpanded.value == true

    val children: List<CategoryItemViewModel> by lazy {
        category.subGroup.orEmpty().map { CategoryItemViewModel(it, oldCategoryList) }
    }

    val click = SingleLiveEvent<CatalogCategory>()

    fun click() {
        click.value = category
    }

    fun toggle() {
        isExpanded.value = !isExpand
    }
}
