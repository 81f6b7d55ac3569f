/*
 * A brand list item: a click posts its brand through openBrandProductsEvent. List diffing treats
 * two items as the same entry when their brand ids match, and as unchanged when their brands are
 * equal.
 */
package ru.renrevia.articles.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.brandlist.model.domain.Brand

class ArticleBrandViewModel(private val brand: Brand) : BaseViewModel(), Diffable {

    val openBrandProductsEvent: SingleLiveEvent<Brand> = SingleLiveEvent()

    val brandName = brand.originalName

    fun click() {
        openBrandProductsEvent.postValue(this.brand)
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ArticleBrandViewModel && brand.id == other.brand.id
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return if (other is ArticleBrandViewModel) {
            brand == other.brand
        } else false
    }
}
