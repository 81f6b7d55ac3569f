/*
 * Fetches the categories for a product's category id at construction, wraps each in a row view
 * model and funnels every row's click into one categoryClick event. As a list item it matches any
 * other instance and always reports equal content.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers

class CategoriesViewModel(
        categoryId: String,
        productInteractor: ProductInteractor
) : BaseViewModel(), Diffable {

    val categories = MutableLiveData<List<CategoryItemViewModel>>()
    val categoryClick = SingleLiveEvent<CatalogCategory>()

    init {
        disposable += productInteractor.getCategoryForProduct(categoryId)
                .applySingleSchedulers()
                .subscribe(
                        { categories.postValue(it.map { createItem(it) }) },
                        ::handleError
                )
    }

    fun createItem(category: CatalogCategory): CategoryItemViewModel {
        return CategoryItemViewModel(category).apply {
            // Null clicks are dropped rather than forwarded.
            click.observe(this@CategoriesViewModel, Observer { it?.let { categoryClick.postValue(it) } })
        }
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is CategoriesViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Always true, so diffing never rebinds this row for content.
        return true
    }
}
