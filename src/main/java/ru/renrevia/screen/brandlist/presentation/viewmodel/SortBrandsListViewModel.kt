/*
 * Backs the brand sorting choice: both flags start from the interactor's stored setting as
 * opposites, and each sort action saves the choice and then fires close once.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.brandlist.domain.BrandListInteractor

class SortBrandsListViewModel(private val brandListInteractor: BrandListInteractor) : BaseViewModel() {

    val chosenPopular = MutableLiveData<Boolean>()
    val chosenAlphabet = MutableLiveData<Boolean>()
    val close = SingleLiveEvent<Unit>()

    init {
        chosenPopular.value = !brandListInteractor.isBrandsSortingByAlphabet()
        chosenAlphabet.value = brandListInteractor.isBrandsSortingByAlphabet()
    }

    /**
     * False stores popular ordering; close fires only after the setting is saved, so the screen
     * closes with the new choice in place.
     */
    fun sortByPopular() {
        brandListInteractor.changeBrandsSorting(false)
        close.call()
    }

    fun sortByAlphabet() {
        brandListInteractor.changeBrandsSorting(true)
        close.call()
    }

}
