/*
 * Loads the category tree on creation and again on refresh. It keeps either the whole tree or the
 * sub-categories of the category whose searchUrl equals categoryId, and wraps each in a
 * CategoryItemViewModel. Item taps go to categoryClick or categoryAdditionalClick depending on the
 * oldCategoryList flag and whether the category has children. isProgress covers the first load and
 * isRefreshing a refresh; both are cleared on success and on error.
 */
package ru.renrevia.screen.categorylist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.plusAssign

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.utils.extensions.applySingleSchedulers

/**
 * The catalogue's categories: the whole tree, or the sub-categories of the category whose search
 * address is [categoryId]. A leaf opens its products; with the new category list a parent opens
 * its additional page.
 */
class CategoryListViewModel(
    private val interactor: CategoryListInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
    private val categoryId: String?,
    val title: String?
) : BaseViewModel() {

    val items = MutableLiveData<List<CategoryItemViewModel>>()

    val isRefreshing = MutableLiveData<Boolean>()

    val isProgress = MutableLiveData<Boolean>()

    val backClick = SingleLiveEvent<Unit>()

    val categoryClick = SingleLiveEvent<CatalogCategory>()

    val categoryAdditionalClick = SingleLiveEvent<CatalogCategory>()

    init {
        isProgress.value = true
        load()
    }

    fun refresh() {
        isRefreshing.value = true
        load()
    }

    fun backClick() {
        backClick.value = Unit
    }

    private fun load() {
        // Cleared before each load so a retry after a failure hides the error state.
        isError.value = false
        disposable += interactor.getCategories()
            .applySingleSchedulers()
            .subscribe({ categories ->
                isProgress.value = false
                isRefreshing.value = false
                // If categoryId is not found, or the found category's subGroup is null, the whole
                // tree is shown; e.g. an id matching a leaf falls back to the roots, while an
                // empty non-null subGroup shows an empty list.
                val roots = categoryId?.let { id -> find(categories, id)?.subGroup } ?: categories
                // Read at every load, so a refresh picks up a changed flag value.
                val oldCategoryList = firebaseConfigInteractor.getFirebaseConfig().oldCategoryList
                items.value = roots.map { CategoryItemViewModel(it, oldCategoryList).also(::bindClicks) }
            }, {
                isProgress.value = false
                isRefreshing.value = false
                isError.value = true
                handleError(it)
            })
    }

    private fun bindClicks(item: CategoryItemViewModel) {
        item.click.observe { category ->
            if (category != null) {
                // With the new list a category with children goes to categoryAdditionalClick;
                // leaves, and every category under the old list, go to categoryClick.
                if (!item.oldCategoryList && !category.subGroup.isNullOrEmpty()) {
                    categoryAdditionalClick.value = category
                } else {
                    categoryClick.value = category
                }
            }
        }
        // Under the old list children expand in place, so their clicks are bound recursively;
        // reading the lazy children here builds the view models of the whole subtree.
        if (item.oldCategoryList) item.children.forEach(::bindClicks)
    }

    private fun find(categories: List<CatalogCategory>, id: String): CatalogCategory? {
        categories.forEach { category ->
            if (category.searchUrl == id) return category
            find(category.subGroup.orEmpty(), id)?.let { return it }
        }
        return null
    }
}
