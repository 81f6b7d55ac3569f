/*
 * Exposes one brand's fields as LiveData for binding, each set once at construction. A click
 * becomes a one-shot event that the list view model observes to report the brand.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandItemViewModel(
    private val brand: Brand
) : BaseViewModel() {

    val name = MutableLiveData<String>().apply { value = brand.originalName }
    val image = MutableLiveData<String>().apply { value = brand.image?.url }

    val brandText = MutableLiveData<String>().apply { value = brand.originalName }

    val color = MutableLiveData<String>().apply { value = brand.backColor }

    val click = SingleLiveEvent<Unit>()

    /**
     * True only when the brand has an image whose url is non-null.
     */
    val imageIsSet: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = brand.image?.url != null }

    fun click() {
        click.value = Unit
    }
}
