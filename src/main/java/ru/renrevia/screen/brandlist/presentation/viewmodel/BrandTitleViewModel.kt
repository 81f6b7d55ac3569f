/*
 * Title row for a brand group: name is set once, at construction, to the first element of
 * originalName as a string.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandTitleViewModel(private val brand: Brand) : BaseViewModel() {

    val name = MutableLiveData<String>()

    init {
        name.value = brand.originalName.first().toString()
    }

}
